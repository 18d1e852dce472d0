/*
 * Holds a parsed vault withdrawal reply as nested data classes: the outer data wraps one typed,
 * numbered record whose attributes carry the withdrawal's fields.
 */
package net.telmelor.android.data.responses.tapapi

data class TapVaultWithdrawalResponse(
    var data: Data
) {
    data class Data(
        var type: String,
        var id: Int,
        var attributes: Attributes
    ) {
        data class Attributes(
            var user_id: Int,
            var type: String,
            var standard_currency_vault_id: Int?,
            var balanced_currency_vault_id: Int?,
            var inserted_at: String,
            var game_id: String,
            var earned_export_value: Int,
            var completed: Boolean
        )
    }
}
