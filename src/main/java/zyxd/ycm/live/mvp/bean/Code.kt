package zyxd.ycm.live.mvp.bean

/** An SMS code request as the phone page fills it: b the phone, c the channel key. */
class Code {
    var b: String? = null
    var c: String? = null
}
