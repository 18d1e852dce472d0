/*
 * Holds one partner entry: ids, title, image, description and a float award.
 */
package net.telmelor.android.data.responses

data class PartnerResponseItem(
    val id: Int,
    val title: String,
    val image_url: String,
    val description: String,
    val award: Float,
    val partner_id: Int
)
