package app.popup

import com.jaltavel.baselibrary.bean.RelationshipIdReq
import com.jaltavel.baselibrary.bean.TLDCAuctionRelation

/** What the relation dialog asks for. */
interface AuctionRelationListener {
    /** Wear (true) or take off (false) the relation's tag. */
    fun onWearChanged(boolean: Boolean, relation: TLDCAuctionRelation)

    fun onOpenRoom()

    fun onClose()

    fun onUserClick(userId: Long)

    fun onCancelRelation(req: RelationshipIdReq)
}
