/*
 * Data class carrying a nullable list of strings named job.
 */
package com.template.commonlibrary.entity

data class JobEvent(var job: List<String>?)
