/*
 * Defines the push database for DBFlow. Building it registers two table adapters with the holder
 * that is passed in, and the name and version tell DBFlow which file to open and at what schema
 * version.
 */
package com.raizlabs.android.dbflow.config;

import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.bean.MessageListItemAdapter;
import com.garneren.business.push.bean.NativeLinkItemAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * The push module's database (written by hand in the form DBFlow generates): the MessageListItem
 * and NativeLinkItem tables.
 */
public final class PushDatabase_Database extends DatabaseDefinition {

    @SuppressWarnings("unchecked")
    public PushDatabase_Database(DatabaseHolder holder) {
        // The cast matches addModelAdapter's generic parameter. Registering with the holder is
        // what lets DBFlow find each table's adapter.
        addModelAdapter((ModelAdapter<MessageListItem>) new MessageListItemAdapter(this), holder);
        addModelAdapter(new NativeLinkItemAdapter(this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return "PushDatabase";
    }

    @Override
    public final int getDatabaseVersion() {
        // DBFlow compares this with the stored version to decide on migrations.
        return 1;
    }
}
