package com.template.commonlibrary.base

import java.io.Serializable

/**
 * Base of the plain data beans.
 */
open class BaseBean : Serializable
