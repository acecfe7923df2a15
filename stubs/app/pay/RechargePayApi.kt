// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.pay
class RechargePayApi(val activity: android.app.Activity?) { fun pay(rechargeId: Long, autoPay: Boolean = false) {} }
