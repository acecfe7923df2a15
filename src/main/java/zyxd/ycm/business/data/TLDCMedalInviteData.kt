package zyxd.ycm.business.data

/** A medal invite: the user, the medal's page and id. */
class TLDCMedalInviteData(val userId: Long, val page: Int, val medalId: Int)
