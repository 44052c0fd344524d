package com.template.commonlibrary.entity

/**
 * Posted when the user picks a city; location is the city name.
 */
data class LocationEvent(var location: String)
