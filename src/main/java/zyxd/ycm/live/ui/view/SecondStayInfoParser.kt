package zyxd.ycm.live.ui.view

/**
 * Turns the lines of a "second stay" popup from the login response into the text it shows: the
 * non-blank lines, one per row.
 */
class SecondStayInfoParser {
    fun parse(lines: List<String>): String = lines.filter { it.isNotBlank() }.joinToString("\n") { it.trim() }
}
