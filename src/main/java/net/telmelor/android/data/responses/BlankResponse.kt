/*
 * Marker interface for replies that carry no fields of their own.
 */
package net.telmelor.android.data.responses

interface BlankResponse
