package zyxd.fish.chat.data.bean;

/**
 * A matchmaker ("fate angel") message, as its JSON reads: body.type 2 is the matchmaker's own
 * notice, which gets no banner.
 */
public class FateAngelBean {
    public BodyBean body;

    public static class BodyBean {
        public int type;
    }
}
