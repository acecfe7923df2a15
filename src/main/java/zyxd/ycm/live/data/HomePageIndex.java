/*
 * Ten home page positions; trailing comments record each constant's ordinal, zero to nine, in
 * declaration order.
 */
package zyxd.ycm.live.data;

public enum  HomePageIndex {
    RECOMMEND,         //0
    NEARBY,            //1
    NEWCOMER_GIRL,     //2
    FOUND,             //3
    ACTIVITY,          //4
    NEWCOMER_BOY,      //5
    DYNAMIC,           //6
    VIDEO,             //7
    CHAT,              //8
    MINE;              //9

}
