/*
 * ObjectBox row storing a Double under a key and userID; an id of 0 marks it as new on put.
 */
package com.template.commonlibrary.db.kv

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class KVDouble(@Id var id: Long = 0,
                    var key: String = "",
                    var value: Double = 0.0,
                    var userID: String = "")
