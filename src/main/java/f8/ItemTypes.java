package f8;

/** The item kinds of the multi-type lists (BRVAH MultiItemEntity.getItemType). */
public final class ItemTypes {
    private ItemTypes() {
    }

    public enum Type {
        /** The "all family members" row. */
        FAMILY_MEMBER_ALL(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
