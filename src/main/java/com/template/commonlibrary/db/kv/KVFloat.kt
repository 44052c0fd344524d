/*
 * ObjectBox row storing a Float under a key and userID; the defaults give the no-arg constructor
 * ObjectBox uses.
 */
package com.template.commonlibrary.db.kv

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class KVFloat(@Id var id: Long = 0,
                   var key: String = "",
                   var value: Float = 0f,
                   var userID: String = "")
