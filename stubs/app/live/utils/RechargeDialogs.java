// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.live.utils;
public class RechargeDialogs { public static void showRechargeDialog() {} }
