/*
 * Declares a stateless final class; its equality is identity, not content.
 */
package com.jaltavel.baselibrary.bean

class MusicPlaylistRsp
