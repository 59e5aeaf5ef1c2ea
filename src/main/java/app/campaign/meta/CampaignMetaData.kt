/*
 * Campaign record with an id and optional sid and url; toString labels it InAppMetaData.
 */
package app.campaign.meta

data class CampaignMetaData(
    val campaignId: String,
    val sid: String?,
    val url: String?
) {
    override fun toString(): String = "InAppMetaData(campaignId=$campaignId, sid=$sid, url=$url)"
}
