package com.briravio.market

/**
 * Rich text as the server stores it: a list of blocks, each with its plain text. Read by
 * exChangeTitle through Gson.
 */
data class ServerForData(
    val blocks: List<Block>?
) {
    data class Block(val text: String)
}
