package app.popup

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.jaltavel.baselibrary.bean.RelationshipIdReq
import com.jaltavel.baselibrary.bean.TLDCAuctionRelation

/**
 * One relation: the other user (a tap opens them), the relation and how it was got, with
 * buttons to wear or take off its tag, go to the auction room, end the relation, or close.
 */
class AuctionRelationDialog(
    activity: Activity,
    private val relation: TLDCAuctionRelation,
    private val listener: AuctionRelationListener,
) : Dialog(activity) {
    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.addView(TextView(activity).apply {
            text = relation.nickName
            setOnClickListener { listener.onUserClick(relation.userId) }
        })
        content.addView(TextView(activity).apply { text = "${relation.relationName} · ${relation.relationTypeGetWay}" })
        content.addView(TextView(activity).apply {
            text = if (relation.wear) "取下标签" else "佩戴标签"
            setOnClickListener { listener.onWearChanged(!relation.wear, relation) }
        })
        content.addView(TextView(activity).apply {
            text = "去拍卖房"
            setOnClickListener { listener.onOpenRoom() }
        })
        content.addView(TextView(activity).apply {
            text = "解除关系"
            setOnClickListener { listener.onCancelRelation(RelationshipIdReq(relation.relationshipId)) }
        })
        content.addView(TextView(activity).apply {
            text = "关闭"
            setOnClickListener { listener.onClose() }
        })
        setContentView(content)
    }
}
