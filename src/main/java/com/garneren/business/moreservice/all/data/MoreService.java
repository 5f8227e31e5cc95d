/*
 * A data shape for the all-services configuration, nested as sections, each with one header and a
 * list of items. It has public fields and no logic.
 */
package com.garneren.business.moreservice.all.data;

import java.util.List;

/** The all-services configuration: sections of services, each with its type, header and items. */
public class MoreService {

    public List<ServiceSection> sections;

    public static class ServiceSection {
        public String type;
        public Header header;
        public List<MoreServiceItem> items;
    }

    public static class Header {
        public String title;
        public String eventId;
    }
}
