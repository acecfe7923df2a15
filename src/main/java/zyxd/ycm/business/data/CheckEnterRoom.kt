package zyxd.ycm.business.data

/** Posted before entering a room, so the local database is made ready. */
class CheckEnterRoom
