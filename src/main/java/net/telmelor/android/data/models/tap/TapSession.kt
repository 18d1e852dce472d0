/*
 * Wraps one mutable Session, so its credentials can be replaced in place.
 */
package net.telmelor.android.data.models.tap

data class TapSession(
    var session: Session
)
