/*
 * A partner row for TaskAdapter, copied from a PartnerResponseItem whose image_url becomes
 * imageUrl; its id overrides TaskItem's default of 0.
 */
package net.telmelor.android.data.models.tasks

import net.telmelor.android.data.responses.PartnerResponseItem

/** A partner's offer wall in the partners list. */
data class PartnerTaskItem(
    override val id: Int,
    val title: String,
    val imageUrl: String,
    val description: String,
    val award: Float,
    val partner_id: Int
) : TaskItem() {
    constructor(response: PartnerResponseItem) : this(response.id, response.title, response.image_url,
        response.description, response.award, response.partner_id)
}
