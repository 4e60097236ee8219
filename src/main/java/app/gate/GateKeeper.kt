/*
 * Immutable pairing of a gate name with its on or off value.
 */
package app.gate

data class GateKeeper(val name: String,val value: Boolean)
