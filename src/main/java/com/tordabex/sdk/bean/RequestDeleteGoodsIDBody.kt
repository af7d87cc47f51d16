/*
 * Holds one goods id, stored as a string in the read-only goods_id.
 */
package com.tordabex.sdk.bean

class RequestDeleteGoodsIDBody(val goods_id: String)
