/*
 * Converts a channel model to and from one hyphen-joined string, and checks a channel list for a
 * channel by its id. parseChannel reads the field order that toDelimited writes, so the two must
 * change together.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import android.text.TextUtils;

import com.evnedor.android.library.news.model.ChannelModel;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ChannelModelUtil {
    /**
     * Turns both null and "" into "". Models therefore never get a null field, and MessageFormat
     * never prints the word null into the string.
     */
    private static String nonEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }
    // Parses "name-id-isDel-type-parentId" as written by toDelimited
    public static ChannelModel parseChannel(String delimited) {
        ChannelModel channelModel = new ChannelModel();

        // A split without a limit drops trailing empty segments, while the -1 split keeps them so
        // the real field count is known. For example, "News-7-0--" gives 3 and 5 segments; 5 is
        // not over 5, so only name, id and isDel are set.
        String[] fields = delimited.split("-");
        String[] allSegments = delimited.split("-", -1);
        if (allSegments.length > 5) {
            // The name may contain hyphens; the last four segments are always the other fields
            int nameEnd = allSegments.length - 4;
            fields = new String[5];
            fields[0] = TextUtils.join("-", Arrays.copyOfRange(allSegments, 0, nameEnd));
            System.arraycopy(allSegments, nameEnd, fields, 1, 4);
        }

        if (fields != null && fields.length > 0) {
            // The index picks the setter. At most five entries reach here, because a longer input
            // was rebuilt into exactly five.
            for (int idx = 0; idx < fields.length; idx++) {
                switch (idx) {
                    case 0:
                        channelModel.setChannelName(nonEmpty(fields[idx]));
                        break;
                    case 1:
                        channelModel.setID(nonEmpty(fields[idx]));
                        break;
                    case 2:
                        channelModel.setIsDel(nonEmpty(fields[idx]));
                        break;
                    case 3:
                        channelModel.setType(nonEmpty(fields[idx]));
                        break;
                    case 4:
                        channelModel.setParentId(nonEmpty(fields[idx]));
                        break;
                }
            }
        }

        return channelModel;
    }

    public static String toDelimited(ChannelModel model) {
        // A null model gives a null string rather than a row of empty fields.
        if (model == null) {
            return null;
        }

        return MessageFormat.format("{0}-{1}-{2}-{3}-{4}",
                nonEmpty(model.getChannelName()), nonEmpty(model.getID()), nonEmpty(model.getIsDel()), nonEmpty(model.getType()), nonEmpty(model.getParentId()));
    }

    /**
     * A null or empty id is reported as absent, even when a list entry has an empty id.
     */
    public static boolean containsChannelId(List<ChannelModel> list, String chId) {
        if (list == null || TextUtils.isEmpty(chId)) {
            return false;
        }

        for (ChannelModel model : list) {
            if (TextUtils.equals(chId, model.getID())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only ids are compared. TextUtils.equals treats two null ids as equal, so a model without an
     * id matches any list entry without an id.
     */
    public static boolean containsChannel(List<ChannelModel> list, ChannelModel channelModel) {
        if (list == null || channelModel == null) {
            return false;
        }

        for (ChannelModel model : list) {
            if (TextUtils.equals(channelModel.getID(), model.getID())) {
                return true;
            }
        }

        return false;
    }
}
