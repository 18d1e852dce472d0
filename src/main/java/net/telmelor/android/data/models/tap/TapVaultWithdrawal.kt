/*
 * Builds a nested data, attributes, earned_currency structure whose type defaults to "vault"
 * unless given.
 */
package net.telmelor.android.data.models.tap

data class TapVaultWithdrawal(
    var data: TapVaultWithdrawalData
) {
    data class TapVaultWithdrawalData(
        var type: String = "vault",
        var attributes: TapVaultWithdrawalAttributes
    ) {
        data class TapVaultWithdrawalAttributes(
            var earned_currency: Int
        )
    }
}
