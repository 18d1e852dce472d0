/*
 * Models a nested response as plain data: a wrapper whose single mutable property holds a currency
 * name, an offer count and a list of offers, each carrying text, links, payout, images and
 * targeting.
 */
package net.telmelor.android.data.responses

data class OfferToroResponse(
    var response: OfferToroResponseData
) {
    data class OfferToroResponseData(
        val currency_name: String,
        val offers_count: Int,
        val offers: List<Offer>
    )

    data class Offer(
        val offer_id: Int,
        val offer_name: String,
        val offer_desc: String,
        val call_to_action: String,
        val disclaimer: String,
        val offer_url: String,
        val offer_url_easy: String,
        val payout: Double,
        val payout_type: String?,
        val amount: Int,
        val image_url: String,
        val image_url_220x124: String,
        val countries: List<String>,
        val platform: String,
        val device: String,
        val preview_url: String,
        val package_id: String
    )
}
