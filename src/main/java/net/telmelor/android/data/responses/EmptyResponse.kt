/*
 * Field-less implementation of BlankResponse, for replies with nothing in them.
 */
package net.telmelor.android.data.responses

class EmptyResponse: BlankResponse
