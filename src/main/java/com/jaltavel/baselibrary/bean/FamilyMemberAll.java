/*
 * A list item for the whole-group-members entry, whose item type comes from
 * ItemTypes.FAMILY_MEMBER_ALL.
 */
package com.jaltavel.baselibrary.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import f8.ItemTypes;

/*
 * 全部群组成员的item
 * */
public final class FamilyMemberAll implements MultiItemEntity {

    @Override
    public int getItemType() {
        return ItemTypes.Type.FAMILY_MEMBER_ALL.getValue();
    }
}
