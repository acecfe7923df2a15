/*
 * Resolves an int id to a fixed path string for ids 18000000 through 18000499. Ids 18000000 to
 * 18000249 map to "/g/ma/" followed by the id's own decimal digits, and ids 18000250 to 18000499
 * map to "/g/mf/" followed by the digits. The lookup table is split across three private switch
 * methods. Each method holds one slice of the "ma" run and one slice of the "mf" run, and
 * resolvePath asks them in turn until one gives a non-null path. The class keeps no mutable state
 * and is reached through one shared instance, so calls need no set-up and may come in any order.
 */
package app.resource.paths;

// Maps numeric ids to their path strings; ids outside the known ranges yield null.

public final class ResourcePaths {
    /**
     * The single shared object of this class; the private constructor prevents any other. Because
     * the class holds no per-object data, every caller gets the same answer for the same id,
     * whichever thread or call order reaches it.
     */
    public static final ResourcePaths instance = new ResourcePaths();

    /**
     * Private, so callers must go through instance. Nothing needs initialising, since every answer
     * comes from constant string literals in the three switch tables.
     */
    private ResourcePaths() {}

    /**
     * Covers ids 18000000 to 18000099 under the "/g/ma/" prefix and ids 18000250 to 18000349 under
     * "/g/mf/", two runs of 100 consecutive ids each. Any other id falls through to null,
     * including ids the two sibling methods handle, and resolvePath reads that null as a signal to
     * try the next method.
     */
    private final String findFirstBlockPath(int id) {
        // Matching is exact on the int value with no range arithmetic, so an id resolves only if a
        // case label for it is written out. Java rejects a repeated label inside one switch, but
        // the same label in two of the lookup methods would compile, and resolvePath would return
        // the copy from whichever method it asks first.
        switch(id) {
            // Example: 18000000 returns "/g/ma/18000000"; the last path segment repeats the id's
            // digits exactly. Each path is a string literal, so repeated calls for the same id
            // hand back the same interned String object; comparing results with equals is still
            // the portable choice.
            case 18000000: return "/g/ma/18000000";
            case 18000001: return "/g/ma/18000001";
            case 18000002: return "/g/ma/18000002";
            case 18000003: return "/g/ma/18000003";
            case 18000004: return "/g/ma/18000004";
            case 18000005: return "/g/ma/18000005";
            case 18000006: return "/g/ma/18000006";
            case 18000007: return "/g/ma/18000007";
            case 18000008: return "/g/ma/18000008";
            case 18000009: return "/g/ma/18000009";
            case 18000010: return "/g/ma/18000010";
            case 18000011: return "/g/ma/18000011";
            case 18000012: return "/g/ma/18000012";
            case 18000013: return "/g/ma/18000013";
            case 18000014: return "/g/ma/18000014";
            case 18000015: return "/g/ma/18000015";
            case 18000016: return "/g/ma/18000016";
            case 18000017: return "/g/ma/18000017";
            case 18000018: return "/g/ma/18000018";
            case 18000019: return "/g/ma/18000019";
            case 18000020: return "/g/ma/18000020";
            case 18000021: return "/g/ma/18000021";
            case 18000022: return "/g/ma/18000022";
            case 18000023: return "/g/ma/18000023";
            case 18000024: return "/g/ma/18000024";
            case 18000025: return "/g/ma/18000025";
            case 18000026: return "/g/ma/18000026";
            case 18000027: return "/g/ma/18000027";
            case 18000028: return "/g/ma/18000028";
            case 18000029: return "/g/ma/18000029";
            case 18000030: return "/g/ma/18000030";
            case 18000031: return "/g/ma/18000031";
            case 18000032: return "/g/ma/18000032";
            case 18000033: return "/g/ma/18000033";
            case 18000034: return "/g/ma/18000034";
            case 18000035: return "/g/ma/18000035";
            case 18000036: return "/g/ma/18000036";
            case 18000037: return "/g/ma/18000037";
            case 18000038: return "/g/ma/18000038";
            case 18000039: return "/g/ma/18000039";
            case 18000040: return "/g/ma/18000040";
            case 18000041: return "/g/ma/18000041";
            case 18000042: return "/g/ma/18000042";
            case 18000043: return "/g/ma/18000043";
            case 18000044: return "/g/ma/18000044";
            case 18000045: return "/g/ma/18000045";
            case 18000046: return "/g/ma/18000046";
            case 18000047: return "/g/ma/18000047";
            case 18000048: return "/g/ma/18000048";
            case 18000049: return "/g/ma/18000049";
            case 18000050: return "/g/ma/18000050";
            case 18000051: return "/g/ma/18000051";
            case 18000052: return "/g/ma/18000052";
            case 18000053: return "/g/ma/18000053";
            case 18000054: return "/g/ma/18000054";
            case 18000055: return "/g/ma/18000055";
            case 18000056: return "/g/ma/18000056";
            case 18000057: return "/g/ma/18000057";
            case 18000058: return "/g/ma/18000058";
            case 18000059: return "/g/ma/18000059";
            case 18000060: return "/g/ma/18000060";
            case 18000061: return "/g/ma/18000061";
            case 18000062: return "/g/ma/18000062";
            case 18000063: return "/g/ma/18000063";
            case 18000064: return "/g/ma/18000064";
            case 18000065: return "/g/ma/18000065";
            case 18000066: return "/g/ma/18000066";
            case 18000067: return "/g/ma/18000067";
            case 18000068: return "/g/ma/18000068";
            case 18000069: return "/g/ma/18000069";
            case 18000070: return "/g/ma/18000070";
            case 18000071: return "/g/ma/18000071";
            case 18000072: return "/g/ma/18000072";
            case 18000073: return "/g/ma/18000073";
            case 18000074: return "/g/ma/18000074";
            case 18000075: return "/g/ma/18000075";
            case 18000076: return "/g/ma/18000076";
            case 18000077: return "/g/ma/18000077";
            case 18000078: return "/g/ma/18000078";
            case 18000079: return "/g/ma/18000079";
            case 18000080: return "/g/ma/18000080";
            case 18000081: return "/g/ma/18000081";
            case 18000082: return "/g/ma/18000082";
            case 18000083: return "/g/ma/18000083";
            case 18000084: return "/g/ma/18000084";
            case 18000085: return "/g/ma/18000085";
            case 18000086: return "/g/ma/18000086";
            case 18000087: return "/g/ma/18000087";
            case 18000088: return "/g/ma/18000088";
            case 18000089: return "/g/ma/18000089";
            case 18000090: return "/g/ma/18000090";
            case 18000091: return "/g/ma/18000091";
            case 18000092: return "/g/ma/18000092";
            case 18000093: return "/g/ma/18000093";
            case 18000094: return "/g/ma/18000094";
            case 18000095: return "/g/ma/18000095";
            case 18000096: return "/g/ma/18000096";
            case 18000097: return "/g/ma/18000097";
            case 18000098: return "/g/ma/18000098";
            // Last id of this method's "ma" run. Ids 18000100 to 18000249 are not listed here, so
            // this method returns null for them and resolvePath finds them in the later two
            // methods.
            case 18000099: return "/g/ma/18000099";
            // The prefix changes here. Across the whole class 18000250 is the boundary: every id
            // that resolves below it gets "/g/ma/", and every id from it up to 18000499 gets
            // "/g/mf/". For example, 18000249 yields an "ma" path while 18000250 yields
            // "/g/mf/18000250".
            case 18000250: return "/g/mf/18000250";
            case 18000251: return "/g/mf/18000251";
            case 18000252: return "/g/mf/18000252";
            case 18000253: return "/g/mf/18000253";
            case 18000254: return "/g/mf/18000254";
            case 18000255: return "/g/mf/18000255";
            case 18000256: return "/g/mf/18000256";
            case 18000257: return "/g/mf/18000257";
            case 18000258: return "/g/mf/18000258";
            case 18000259: return "/g/mf/18000259";
            case 18000260: return "/g/mf/18000260";
            case 18000261: return "/g/mf/18000261";
            case 18000262: return "/g/mf/18000262";
            case 18000263: return "/g/mf/18000263";
            case 18000264: return "/g/mf/18000264";
            case 18000265: return "/g/mf/18000265";
            case 18000266: return "/g/mf/18000266";
            case 18000267: return "/g/mf/18000267";
            case 18000268: return "/g/mf/18000268";
            case 18000269: return "/g/mf/18000269";
            case 18000270: return "/g/mf/18000270";
            case 18000271: return "/g/mf/18000271";
            case 18000272: return "/g/mf/18000272";
            case 18000273: return "/g/mf/18000273";
            case 18000274: return "/g/mf/18000274";
            case 18000275: return "/g/mf/18000275";
            case 18000276: return "/g/mf/18000276";
            case 18000277: return "/g/mf/18000277";
            case 18000278: return "/g/mf/18000278";
            case 18000279: return "/g/mf/18000279";
            case 18000280: return "/g/mf/18000280";
            case 18000281: return "/g/mf/18000281";
            case 18000282: return "/g/mf/18000282";
            case 18000283: return "/g/mf/18000283";
            case 18000284: return "/g/mf/18000284";
            case 18000285: return "/g/mf/18000285";
            case 18000286: return "/g/mf/18000286";
            case 18000287: return "/g/mf/18000287";
            case 18000288: return "/g/mf/18000288";
            case 18000289: return "/g/mf/18000289";
            case 18000290: return "/g/mf/18000290";
            case 18000291: return "/g/mf/18000291";
            case 18000292: return "/g/mf/18000292";
            case 18000293: return "/g/mf/18000293";
            case 18000294: return "/g/mf/18000294";
            case 18000295: return "/g/mf/18000295";
            case 18000296: return "/g/mf/18000296";
            case 18000297: return "/g/mf/18000297";
            case 18000298: return "/g/mf/18000298";
            case 18000299: return "/g/mf/18000299";
            case 18000300: return "/g/mf/18000300";
            case 18000301: return "/g/mf/18000301";
            case 18000302: return "/g/mf/18000302";
            case 18000303: return "/g/mf/18000303";
            case 18000304: return "/g/mf/18000304";
            case 18000305: return "/g/mf/18000305";
            case 18000306: return "/g/mf/18000306";
            case 18000307: return "/g/mf/18000307";
            case 18000308: return "/g/mf/18000308";
            case 18000309: return "/g/mf/18000309";
            case 18000310: return "/g/mf/18000310";
            case 18000311: return "/g/mf/18000311";
            case 18000312: return "/g/mf/18000312";
            case 18000313: return "/g/mf/18000313";
            case 18000314: return "/g/mf/18000314";
            case 18000315: return "/g/mf/18000315";
            case 18000316: return "/g/mf/18000316";
            case 18000317: return "/g/mf/18000317";
            case 18000318: return "/g/mf/18000318";
            case 18000319: return "/g/mf/18000319";
            case 18000320: return "/g/mf/18000320";
            case 18000321: return "/g/mf/18000321";
            case 18000322: return "/g/mf/18000322";
            case 18000323: return "/g/mf/18000323";
            case 18000324: return "/g/mf/18000324";
            case 18000325: return "/g/mf/18000325";
            case 18000326: return "/g/mf/18000326";
            case 18000327: return "/g/mf/18000327";
            case 18000328: return "/g/mf/18000328";
            case 18000329: return "/g/mf/18000329";
            case 18000330: return "/g/mf/18000330";
            case 18000331: return "/g/mf/18000331";
            case 18000332: return "/g/mf/18000332";
            case 18000333: return "/g/mf/18000333";
            case 18000334: return "/g/mf/18000334";
            case 18000335: return "/g/mf/18000335";
            case 18000336: return "/g/mf/18000336";
            case 18000337: return "/g/mf/18000337";
            case 18000338: return "/g/mf/18000338";
            case 18000339: return "/g/mf/18000339";
            case 18000340: return "/g/mf/18000340";
            case 18000341: return "/g/mf/18000341";
            case 18000342: return "/g/mf/18000342";
            case 18000343: return "/g/mf/18000343";
            case 18000344: return "/g/mf/18000344";
            case 18000345: return "/g/mf/18000345";
            case 18000346: return "/g/mf/18000346";
            case 18000347: return "/g/mf/18000347";
            case 18000348: return "/g/mf/18000348";
            // Last case in this method. The "mf" ids 18000350 and above are spread over
            // findSecondBlockPath and findThirdBlockPath.
            case 18000349: return "/g/mf/18000349";
        }
        // Reached for every id without a label above, for example 18000150 or 18000470. This null
        // is not an error: resolvePath treats it as "not in this table" and moves on to
        // findSecondBlockPath.
        return null;
    }

    /**
     * Covers ids 18000100 to 18000199 under "/g/ma/" and ids 18000350 to 18000449 under "/g/mf/",
     * again two runs of 100. resolvePath calls it only after findFirstBlockPath returned null. It
     * still tests the id on its own and does not rely on that earlier call, so it gives the same
     * result whenever it is called.
     */
    private final String findSecondBlockPath(int id) {
        switch(id) {
            // Example: resolvePath(18000120) misses both runs of findFirstBlockPath, gets null,
            // then matches here and returns "/g/ma/18000120".
            case 18000100: return "/g/ma/18000100";
            case 18000101: return "/g/ma/18000101";
            case 18000102: return "/g/ma/18000102";
            case 18000103: return "/g/ma/18000103";
            case 18000104: return "/g/ma/18000104";
            case 18000105: return "/g/ma/18000105";
            case 18000106: return "/g/ma/18000106";
            case 18000107: return "/g/ma/18000107";
            case 18000108: return "/g/ma/18000108";
            case 18000109: return "/g/ma/18000109";
            case 18000110: return "/g/ma/18000110";
            case 18000111: return "/g/ma/18000111";
            case 18000112: return "/g/ma/18000112";
            case 18000113: return "/g/ma/18000113";
            case 18000114: return "/g/ma/18000114";
            case 18000115: return "/g/ma/18000115";
            case 18000116: return "/g/ma/18000116";
            case 18000117: return "/g/ma/18000117";
            case 18000118: return "/g/ma/18000118";
            case 18000119: return "/g/ma/18000119";
            case 18000120: return "/g/ma/18000120";
            case 18000121: return "/g/ma/18000121";
            case 18000122: return "/g/ma/18000122";
            case 18000123: return "/g/ma/18000123";
            case 18000124: return "/g/ma/18000124";
            case 18000125: return "/g/ma/18000125";
            case 18000126: return "/g/ma/18000126";
            case 18000127: return "/g/ma/18000127";
            case 18000128: return "/g/ma/18000128";
            case 18000129: return "/g/ma/18000129";
            case 18000130: return "/g/ma/18000130";
            case 18000131: return "/g/ma/18000131";
            case 18000132: return "/g/ma/18000132";
            case 18000133: return "/g/ma/18000133";
            case 18000134: return "/g/ma/18000134";
            case 18000135: return "/g/ma/18000135";
            case 18000136: return "/g/ma/18000136";
            case 18000137: return "/g/ma/18000137";
            case 18000138: return "/g/ma/18000138";
            case 18000139: return "/g/ma/18000139";
            case 18000140: return "/g/ma/18000140";
            case 18000141: return "/g/ma/18000141";
            case 18000142: return "/g/ma/18000142";
            case 18000143: return "/g/ma/18000143";
            case 18000144: return "/g/ma/18000144";
            case 18000145: return "/g/ma/18000145";
            case 18000146: return "/g/ma/18000146";
            case 18000147: return "/g/ma/18000147";
            case 18000148: return "/g/ma/18000148";
            case 18000149: return "/g/ma/18000149";
            case 18000150: return "/g/ma/18000150";
            case 18000151: return "/g/ma/18000151";
            case 18000152: return "/g/ma/18000152";
            case 18000153: return "/g/ma/18000153";
            case 18000154: return "/g/ma/18000154";
            case 18000155: return "/g/ma/18000155";
            case 18000156: return "/g/ma/18000156";
            case 18000157: return "/g/ma/18000157";
            case 18000158: return "/g/ma/18000158";
            case 18000159: return "/g/ma/18000159";
            case 18000160: return "/g/ma/18000160";
            case 18000161: return "/g/ma/18000161";
            case 18000162: return "/g/ma/18000162";
            case 18000163: return "/g/ma/18000163";
            case 18000164: return "/g/ma/18000164";
            case 18000165: return "/g/ma/18000165";
            case 18000166: return "/g/ma/18000166";
            case 18000167: return "/g/ma/18000167";
            case 18000168: return "/g/ma/18000168";
            case 18000169: return "/g/ma/18000169";
            case 18000170: return "/g/ma/18000170";
            case 18000171: return "/g/ma/18000171";
            case 18000172: return "/g/ma/18000172";
            case 18000173: return "/g/ma/18000173";
            case 18000174: return "/g/ma/18000174";
            case 18000175: return "/g/ma/18000175";
            case 18000176: return "/g/ma/18000176";
            case 18000177: return "/g/ma/18000177";
            case 18000178: return "/g/ma/18000178";
            case 18000179: return "/g/ma/18000179";
            case 18000180: return "/g/ma/18000180";
            case 18000181: return "/g/ma/18000181";
            case 18000182: return "/g/ma/18000182";
            case 18000183: return "/g/ma/18000183";
            case 18000184: return "/g/ma/18000184";
            case 18000185: return "/g/ma/18000185";
            case 18000186: return "/g/ma/18000186";
            case 18000187: return "/g/ma/18000187";
            case 18000188: return "/g/ma/18000188";
            case 18000189: return "/g/ma/18000189";
            case 18000190: return "/g/ma/18000190";
            case 18000191: return "/g/ma/18000191";
            case 18000192: return "/g/ma/18000192";
            case 18000193: return "/g/ma/18000193";
            case 18000194: return "/g/ma/18000194";
            case 18000195: return "/g/ma/18000195";
            case 18000196: return "/g/ma/18000196";
            case 18000197: return "/g/ma/18000197";
            case 18000198: return "/g/ma/18000198";
            // Last "ma" id in this method. Ids 18000200 to 18000249 continue the "ma" run in
            // findThirdBlockPath.
            case 18000199: return "/g/ma/18000199";
            // This "mf" run starts right where findFirstBlockPath's ended at 18000349. Together
            // with the third method, the "mf" ids therefore form one unbroken range from 18000250
            // to 18000499.
            case 18000350: return "/g/mf/18000350";
            case 18000351: return "/g/mf/18000351";
            case 18000352: return "/g/mf/18000352";
            case 18000353: return "/g/mf/18000353";
            case 18000354: return "/g/mf/18000354";
            case 18000355: return "/g/mf/18000355";
            case 18000356: return "/g/mf/18000356";
            case 18000357: return "/g/mf/18000357";
            case 18000358: return "/g/mf/18000358";
            case 18000359: return "/g/mf/18000359";
            case 18000360: return "/g/mf/18000360";
            case 18000361: return "/g/mf/18000361";
            case 18000362: return "/g/mf/18000362";
            case 18000363: return "/g/mf/18000363";
            case 18000364: return "/g/mf/18000364";
            case 18000365: return "/g/mf/18000365";
            case 18000366: return "/g/mf/18000366";
            case 18000367: return "/g/mf/18000367";
            case 18000368: return "/g/mf/18000368";
            case 18000369: return "/g/mf/18000369";
            case 18000370: return "/g/mf/18000370";
            case 18000371: return "/g/mf/18000371";
            case 18000372: return "/g/mf/18000372";
            case 18000373: return "/g/mf/18000373";
            case 18000374: return "/g/mf/18000374";
            case 18000375: return "/g/mf/18000375";
            case 18000376: return "/g/mf/18000376";
            case 18000377: return "/g/mf/18000377";
            case 18000378: return "/g/mf/18000378";
            case 18000379: return "/g/mf/18000379";
            case 18000380: return "/g/mf/18000380";
            case 18000381: return "/g/mf/18000381";
            case 18000382: return "/g/mf/18000382";
            case 18000383: return "/g/mf/18000383";
            case 18000384: return "/g/mf/18000384";
            case 18000385: return "/g/mf/18000385";
            case 18000386: return "/g/mf/18000386";
            case 18000387: return "/g/mf/18000387";
            case 18000388: return "/g/mf/18000388";
            case 18000389: return "/g/mf/18000389";
            case 18000390: return "/g/mf/18000390";
            case 18000391: return "/g/mf/18000391";
            case 18000392: return "/g/mf/18000392";
            case 18000393: return "/g/mf/18000393";
            case 18000394: return "/g/mf/18000394";
            case 18000395: return "/g/mf/18000395";
            case 18000396: return "/g/mf/18000396";
            case 18000397: return "/g/mf/18000397";
            case 18000398: return "/g/mf/18000398";
            case 18000399: return "/g/mf/18000399";
            case 18000400: return "/g/mf/18000400";
            case 18000401: return "/g/mf/18000401";
            case 18000402: return "/g/mf/18000402";
            case 18000403: return "/g/mf/18000403";
            case 18000404: return "/g/mf/18000404";
            case 18000405: return "/g/mf/18000405";
            case 18000406: return "/g/mf/18000406";
            case 18000407: return "/g/mf/18000407";
            case 18000408: return "/g/mf/18000408";
            case 18000409: return "/g/mf/18000409";
            case 18000410: return "/g/mf/18000410";
            case 18000411: return "/g/mf/18000411";
            case 18000412: return "/g/mf/18000412";
            case 18000413: return "/g/mf/18000413";
            case 18000414: return "/g/mf/18000414";
            case 18000415: return "/g/mf/18000415";
            case 18000416: return "/g/mf/18000416";
            case 18000417: return "/g/mf/18000417";
            case 18000418: return "/g/mf/18000418";
            case 18000419: return "/g/mf/18000419";
            case 18000420: return "/g/mf/18000420";
            case 18000421: return "/g/mf/18000421";
            case 18000422: return "/g/mf/18000422";
            case 18000423: return "/g/mf/18000423";
            case 18000424: return "/g/mf/18000424";
            case 18000425: return "/g/mf/18000425";
            case 18000426: return "/g/mf/18000426";
            case 18000427: return "/g/mf/18000427";
            case 18000428: return "/g/mf/18000428";
            case 18000429: return "/g/mf/18000429";
            case 18000430: return "/g/mf/18000430";
            case 18000431: return "/g/mf/18000431";
            case 18000432: return "/g/mf/18000432";
            case 18000433: return "/g/mf/18000433";
            case 18000434: return "/g/mf/18000434";
            case 18000435: return "/g/mf/18000435";
            case 18000436: return "/g/mf/18000436";
            case 18000437: return "/g/mf/18000437";
            case 18000438: return "/g/mf/18000438";
            case 18000439: return "/g/mf/18000439";
            case 18000440: return "/g/mf/18000440";
            case 18000441: return "/g/mf/18000441";
            case 18000442: return "/g/mf/18000442";
            case 18000443: return "/g/mf/18000443";
            case 18000444: return "/g/mf/18000444";
            case 18000445: return "/g/mf/18000445";
            case 18000446: return "/g/mf/18000446";
            case 18000447: return "/g/mf/18000447";
            case 18000448: return "/g/mf/18000448";
            // Highest id in this method. 18000450 to 18000499 remain for findThirdBlockPath.
            case 18000449: return "/g/mf/18000449";
        }
        // Null for ids in neither run, for instance 18000210 or 18000460. resolvePath then passes
        // them to findThirdBlockPath as its last try.
        return null;
    }

    /**
     * Covers the remaining ids: 18000200 to 18000249 under "/g/ma/" and 18000450 to 18000499 under
     * "/g/mf/", runs of only 50 each. These complete both prefixes' ranges. It is the last method
     * resolvePath asks, so a null from here becomes the caller's null.
     */
    private final String findThirdBlockPath(int id) {
        switch(id) {
            // Example: 18000230 falls outside every run of the two earlier methods and resolves
            // here to "/g/ma/18000230".
            case 18000200: return "/g/ma/18000200";
            case 18000201: return "/g/ma/18000201";
            case 18000202: return "/g/ma/18000202";
            case 18000203: return "/g/ma/18000203";
            case 18000204: return "/g/ma/18000204";
            case 18000205: return "/g/ma/18000205";
            case 18000206: return "/g/ma/18000206";
            case 18000207: return "/g/ma/18000207";
            case 18000208: return "/g/ma/18000208";
            case 18000209: return "/g/ma/18000209";
            case 18000210: return "/g/ma/18000210";
            case 18000211: return "/g/ma/18000211";
            case 18000212: return "/g/ma/18000212";
            case 18000213: return "/g/ma/18000213";
            case 18000214: return "/g/ma/18000214";
            case 18000215: return "/g/ma/18000215";
            case 18000216: return "/g/ma/18000216";
            case 18000217: return "/g/ma/18000217";
            case 18000218: return "/g/ma/18000218";
            case 18000219: return "/g/ma/18000219";
            case 18000220: return "/g/ma/18000220";
            case 18000221: return "/g/ma/18000221";
            case 18000222: return "/g/ma/18000222";
            case 18000223: return "/g/ma/18000223";
            case 18000224: return "/g/ma/18000224";
            case 18000225: return "/g/ma/18000225";
            case 18000226: return "/g/ma/18000226";
            case 18000227: return "/g/ma/18000227";
            case 18000228: return "/g/ma/18000228";
            case 18000229: return "/g/ma/18000229";
            case 18000230: return "/g/ma/18000230";
            case 18000231: return "/g/ma/18000231";
            case 18000232: return "/g/ma/18000232";
            case 18000233: return "/g/ma/18000233";
            case 18000234: return "/g/ma/18000234";
            case 18000235: return "/g/ma/18000235";
            case 18000236: return "/g/ma/18000236";
            case 18000237: return "/g/ma/18000237";
            case 18000238: return "/g/ma/18000238";
            case 18000239: return "/g/ma/18000239";
            case 18000240: return "/g/ma/18000240";
            case 18000241: return "/g/ma/18000241";
            case 18000242: return "/g/ma/18000242";
            case 18000243: return "/g/ma/18000243";
            case 18000244: return "/g/ma/18000244";
            case 18000245: return "/g/ma/18000245";
            case 18000246: return "/g/ma/18000246";
            case 18000247: return "/g/ma/18000247";
            case 18000248: return "/g/ma/18000248";
            case 18000249: return "/g/ma/18000249";
            // Example: resolvePath(18000470) passes through two null results before this case
            // returns "/g/mf/18000470".
            case 18000450: return "/g/mf/18000450";
            case 18000451: return "/g/mf/18000451";
            case 18000452: return "/g/mf/18000452";
            case 18000453: return "/g/mf/18000453";
            case 18000454: return "/g/mf/18000454";
            case 18000455: return "/g/mf/18000455";
            case 18000456: return "/g/mf/18000456";
            case 18000457: return "/g/mf/18000457";
            case 18000458: return "/g/mf/18000458";
            case 18000459: return "/g/mf/18000459";
            case 18000460: return "/g/mf/18000460";
            case 18000461: return "/g/mf/18000461";
            case 18000462: return "/g/mf/18000462";
            case 18000463: return "/g/mf/18000463";
            case 18000464: return "/g/mf/18000464";
            case 18000465: return "/g/mf/18000465";
            case 18000466: return "/g/mf/18000466";
            case 18000467: return "/g/mf/18000467";
            case 18000468: return "/g/mf/18000468";
            case 18000469: return "/g/mf/18000469";
            case 18000470: return "/g/mf/18000470";
            case 18000471: return "/g/mf/18000471";
            case 18000472: return "/g/mf/18000472";
            case 18000473: return "/g/mf/18000473";
            case 18000474: return "/g/mf/18000474";
            case 18000475: return "/g/mf/18000475";
            case 18000476: return "/g/mf/18000476";
            case 18000477: return "/g/mf/18000477";
            case 18000478: return "/g/mf/18000478";
            case 18000479: return "/g/mf/18000479";
            case 18000480: return "/g/mf/18000480";
            case 18000481: return "/g/mf/18000481";
            case 18000482: return "/g/mf/18000482";
            case 18000483: return "/g/mf/18000483";
            case 18000484: return "/g/mf/18000484";
            case 18000485: return "/g/mf/18000485";
            case 18000486: return "/g/mf/18000486";
            case 18000487: return "/g/mf/18000487";
            case 18000488: return "/g/mf/18000488";
            case 18000489: return "/g/mf/18000489";
            case 18000490: return "/g/mf/18000490";
            case 18000491: return "/g/mf/18000491";
            case 18000492: return "/g/mf/18000492";
            case 18000493: return "/g/mf/18000493";
            case 18000494: return "/g/mf/18000494";
            case 18000495: return "/g/mf/18000495";
            case 18000496: return "/g/mf/18000496";
            case 18000497: return "/g/mf/18000497";
            case 18000498: return "/g/mf/18000498";
            // 18000499 is the highest id any of the three methods resolves. Nothing above it has a
            // label anywhere in the class.
            case 18000499: return "/g/mf/18000499";
        }
        // Null for any id without a label here, such as 18000500, 17999999, 0 or a negative value.
        // Ids that an earlier method matched never reach this point through resolvePath, because
        // it returns as soon as one method succeeds.
        return null;
    }

    /**
     * Public entry point. It tries the three lookup methods in a fixed order and returns the first
     * non-null path. No id appears in more than one method, so the order only decides how many
     * switches run (one to three), not which path is returned. No exception is thrown for an
     * unknown id, so callers must check for null before using the result.
     */
    public final String resolvePath(int id) {
        // First attempt. A hit here, such as 18000050 or 18000300, returns at once without
        // evaluating the other two switches.
        String p = findFirstBlockPath(id);
        if (p != null) return p;
        // Reached only when the first switch had no label for the id. p is overwritten, so it
        // always holds the result of the latest attempt.
        p = findSecondBlockPath(id);
        if (p != null) return p;
        // Final attempt. If it also yields null, the id has no label in any of the three tables.
        p = findThirdBlockPath(id);
        if (p != null) return p;
        // Returned when all three switches fell through, for example for 18000500. The null is
        // identical whatever the reason the id is unknown, so callers get no hint of which range
        // it missed.
        return null;
    }
}
