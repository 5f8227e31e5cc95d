/*
 * Maps MessageListItem to the SQLite table for DBFlow. It supplies the SQL text for the create,
 * insert, update and delete statements, plus the code that fills each statement's placeholders,
 * builds ContentValues and reads a cursor row back into the model's 24 fields. Every column list
 * here uses the same order, Id first and unread last, so the positional binds line up with the
 * statement strings, and adding a column means changing each list together. The untyped overrides
 * at the end cast the Object that DBFlow passes and delegate to the typed methods above them.
 */
package com.garneren.business.push.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter mapping {@link MessageListItem} to the `MessageListItem` table, keyed by messageId.
 */
public final class MessageListItemAdapter extends ModelAdapter {
    /**
     * Each Property names one column by its raw identifier, and queries built from it, such as
     * messageIdProperty.eq(value), refer to that column of this table.
     */
    public static final Property<Integer> idProperty = new Property(MessageListItem.class, "Id");

    public static final Property<String> messageIdProperty = new Property(MessageListItem.class, "messageId");

    public static final Property<String> updateByProperty = new Property(MessageListItem.class, "updateBy");

    public static final Property<Long> createTimeProperty = new Property(MessageListItem.class, "createTime");

    public static final Property<Long> updateTimeProperty = new Property(MessageListItem.class, "updateTime");

    public static final Property<Integer> pageNumProperty = new Property(MessageListItem.class, "pageNum");

    public static final Property<Integer> pageSizeProperty = new Property(MessageListItem.class, "pageSize");

    public static final Property<String> messageTitleProperty = new Property(MessageListItem.class, "messageTitle");

    public static final Property<String> messageContentProperty = new Property(MessageListItem.class, "messageContent");

    public static final Property<String> messageTypeProperty = new Property(MessageListItem.class, "messageType");

    public static final Property<String> messageSummaryProperty = new Property(MessageListItem.class, "messageSummary");

    public static final Property<String> messageContentTypeProperty = new Property(MessageListItem.class, "messageContentType");

    public static final Property<String> messageSendTypeProperty = new Property(MessageListItem.class, "messageSendType");

    public static final Property<String> messageRecieversProperty = new Property(MessageListItem.class, "messageRecievers");

    public static final Property<String> osTypeProperty = new Property(MessageListItem.class, "osType");

    public static final Property<Long> pushDateProperty = new Property(MessageListItem.class, "pushDate");

    public static final Property<String> messageChannelIdProperty = new Property(MessageListItem.class, "messageChannelId");

    public static final Property<Integer> messageSendingStatusProperty = new Property(MessageListItem.class, "messageSendingStatus");

    public static final Property<Integer> needTokenProperty = new Property(MessageListItem.class, "needToken");

    public static final Property<Integer> isPopupProperty = new Property(MessageListItem.class, "isPopup");

    public static final Property<String> messageUrlProperty = new Property(MessageListItem.class, "messageUrl");

    public static final Property<String> messageImageProperty = new Property(MessageListItem.class, "messageImage");

    public static final Property<Integer> messageRecieverTypeProperty = new Property(MessageListItem.class, "messageRecieverType");

    public static final Property<Integer> unreadProperty = new Property(MessageListItem.class, "unread");

    /**
     * Lists every column once, in the same order as the create and insert statements.
     * getAllColumnProperties returns this shared array itself, so writing into it would change it
     * for every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {idProperty, messageIdProperty, updateByProperty, createTimeProperty, updateTimeProperty, pageNumProperty, pageSizeProperty, messageTitleProperty, messageContentProperty, messageTypeProperty, messageSummaryProperty, messageContentTypeProperty, messageSendTypeProperty, messageRecieversProperty, osTypeProperty, pushDateProperty, messageChannelIdProperty, messageSendingStatusProperty, needTokenProperty, isPopupProperty, messageUrlProperty, messageImageProperty, messageRecieverTypeProperty, unreadProperty};

    /**
     * Passes the database definition up to ModelAdapter, which ties this adapter to that database.
     */
    public MessageListItemAdapter(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<MessageListItem> getModelClass() {
        return MessageListItem.class;
    }

    /**
     * Returns an empty item whose numbers are 0 and whose strings are null until readFromCursor
     * fills them.
     */
    public final MessageListItem createMessageListItem() {
        return new MessageListItem();
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so "messageId" and "`messageId`" reach the
     * same case. The switch is case-sensitive, so "id" or any unknown name throws
     * IllegalArgumentException instead of returning null.
     */
    @Override
    public final Property getProperty(String str) {
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`Id`": {
                return idProperty;
            }
            case "`messageId`": {
                return messageIdProperty;
            }
            case "`updateBy`": {
                return updateByProperty;
            }
            case "`createTime`": {
                return createTimeProperty;
            }
            case "`updateTime`": {
                return updateTimeProperty;
            }
            case "`pageNum`": {
                return pageNumProperty;
            }
            case "`pageSize`": {
                return pageSizeProperty;
            }
            case "`messageTitle`": {
                return messageTitleProperty;
            }
            case "`messageContent`": {
                return messageContentProperty;
            }
            case "`messageType`": {
                return messageTypeProperty;
            }
            case "`messageSummary`": {
                return messageSummaryProperty;
            }
            case "`messageContentType`": {
                return messageContentTypeProperty;
            }
            case "`messageSendType`": {
                return messageSendTypeProperty;
            }
            case "`messageRecievers`": {
                return messageRecieversProperty;
            }
            case "`osType`": {
                return osTypeProperty;
            }
            case "`pushDate`": {
                return pushDateProperty;
            }
            case "`messageChannelId`": {
                return messageChannelIdProperty;
            }
            case "`messageSendingStatus`": {
                return messageSendingStatusProperty;
            }
            case "`needToken`": {
                return needTokenProperty;
            }
            case "`isPopup`": {
                return isPopupProperty;
            }
            case "`messageUrl`": {
                return messageUrlProperty;
            }
            case "`messageImage`": {
                return messageImageProperty;
            }
            case "`messageRecieverType`": {
                return messageRecieverTypeProperty;
            }
            case "`unread`": {
                return unreadProperty;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Hands out the shared static array without copying it.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Keys are the backtick-quoted column names used in the statements. Null strings are stored as
     * SQL NULL, and primitive numbers are boxed, so an unset int or long is written as 0, not
     * NULL.
     */
    public final void putContentValues(ContentValues contentValues, MessageListItem messageListItem) {
        contentValues.put("`Id`", Integer.valueOf(messageListItem.Id));
        contentValues.put("`messageId`", messageListItem.messageId);
        contentValues.put("`updateBy`", messageListItem.updateBy);
        contentValues.put("`createTime`", Long.valueOf(messageListItem.createTime));
        contentValues.put("`updateTime`", Long.valueOf(messageListItem.updateTime));
        contentValues.put("`pageNum`", Integer.valueOf(messageListItem.pageNum));
        contentValues.put("`pageSize`", Integer.valueOf(messageListItem.pageSize));
        contentValues.put("`messageTitle`", messageListItem.messageTitle);
        contentValues.put("`messageContent`", messageListItem.messageContent);
        contentValues.put("`messageType`", messageListItem.messageType);
        contentValues.put("`messageSummary`", messageListItem.messageSummary);
        contentValues.put("`messageContentType`", messageListItem.messageContentType);
        contentValues.put("`messageSendType`", messageListItem.messageSendType);
        contentValues.put("`messageRecievers`", messageListItem.messageRecievers);
        contentValues.put("`osType`", messageListItem.osType);
        contentValues.put("`pushDate`", Long.valueOf(messageListItem.pushDate));
        contentValues.put("`messageChannelId`", messageListItem.messageChannelId);
        contentValues.put("`messageSendingStatus`", Integer.valueOf(messageListItem.messageSendingStatus));
        contentValues.put("`needToken`", Integer.valueOf(messageListItem.needToken));
        contentValues.put("`isPopup`", Integer.valueOf(messageListItem.isPopup));
        contentValues.put("`messageUrl`", messageListItem.messageUrl);
        contentValues.put("`messageImage`", messageListItem.messageImage);
        contentValues.put("`messageRecieverType`", Integer.valueOf(messageListItem.messageRecieverType));
        contentValues.put("`unread`", Integer.valueOf(messageListItem.unread));
    }

    /**
     * n is an offset added to every index. With n = 0, Id binds to placeholder 1 and unread to 24,
     * which is the column order in getCompiledStatementQuery. bindStringOrNull binds NULL for a
     * null string, while every numeric field binds a number.
     */
    public final void bindInsertStatementAt(DatabaseStatement receiver, MessageListItem messageListItem, int n) {
        receiver.bindLong(n + 1, messageListItem.Id);
        receiver.bindStringOrNull(n + 2, messageListItem.messageId);
        receiver.bindStringOrNull(n + 3, messageListItem.updateBy);
        receiver.bindLong(n + 4, messageListItem.createTime);
        receiver.bindLong(n + 5, messageListItem.updateTime);
        receiver.bindLong(n + 6, messageListItem.pageNum);
        receiver.bindLong(n + 7, messageListItem.pageSize);
        receiver.bindStringOrNull(n + 8, messageListItem.messageTitle);
        receiver.bindStringOrNull(n + 9, messageListItem.messageContent);
        receiver.bindStringOrNull(n + 10, messageListItem.messageType);
        receiver.bindStringOrNull(n + 11, messageListItem.messageSummary);
        receiver.bindStringOrNull(n + 12, messageListItem.messageContentType);
        receiver.bindStringOrNull(n + 13, messageListItem.messageSendType);
        receiver.bindStringOrNull(n + 14, messageListItem.messageRecievers);
        receiver.bindStringOrNull(n + 15, messageListItem.osType);
        receiver.bindLong(n + 16, messageListItem.pushDate);
        receiver.bindStringOrNull(n + 17, messageListItem.messageChannelId);
        receiver.bindLong(n + 18, messageListItem.messageSendingStatus);
        receiver.bindLong(n + 19, messageListItem.needToken);
        receiver.bindLong(n + 20, messageListItem.isPopup);
        receiver.bindStringOrNull(n + 21, messageListItem.messageUrl);
        receiver.bindStringOrNull(n + 22, messageListItem.messageImage);
        receiver.bindLong(n + 23, messageListItem.messageRecieverType);
        receiver.bindLong(n + 24, messageListItem.unread);
    }

    /**
     * Placeholders 1 to 24 fill the SET list in getUpdateStatementQuery, including messageId
     * itself, so the key is rewritten to the same value it is matched on and cannot change through
     * this update.
     */
    public final void bindUpdateStatementValues(DatabaseStatement receiver, MessageListItem messageListItem) {
        receiver.bindLong(1, messageListItem.Id);
        receiver.bindStringOrNull(2, messageListItem.messageId);
        receiver.bindStringOrNull(3, messageListItem.updateBy);
        receiver.bindLong(4, messageListItem.createTime);
        receiver.bindLong(5, messageListItem.updateTime);
        receiver.bindLong(6, messageListItem.pageNum);
        receiver.bindLong(7, messageListItem.pageSize);
        receiver.bindStringOrNull(8, messageListItem.messageTitle);
        receiver.bindStringOrNull(9, messageListItem.messageContent);
        receiver.bindStringOrNull(10, messageListItem.messageType);
        receiver.bindStringOrNull(11, messageListItem.messageSummary);
        receiver.bindStringOrNull(12, messageListItem.messageContentType);
        receiver.bindStringOrNull(13, messageListItem.messageSendType);
        receiver.bindStringOrNull(14, messageListItem.messageRecievers);
        receiver.bindStringOrNull(15, messageListItem.osType);
        receiver.bindLong(16, messageListItem.pushDate);
        receiver.bindStringOrNull(17, messageListItem.messageChannelId);
        receiver.bindLong(18, messageListItem.messageSendingStatus);
        receiver.bindLong(19, messageListItem.needToken);
        receiver.bindLong(20, messageListItem.isPopup);
        receiver.bindStringOrNull(21, messageListItem.messageUrl);
        receiver.bindStringOrNull(22, messageListItem.messageImage);
        receiver.bindLong(23, messageListItem.messageRecieverType);
        receiver.bindLong(24, messageListItem.unread);
        // The 25th placeholder is the WHERE `messageId`=? condition, so the row to update is found
        // only by the item's current messageId.
        receiver.bindStringOrNull(25, messageListItem.messageId);
    }

    /**
     * Binds only the key to the single placeholder of getDeleteStatementQuery. A null messageId
     * binds NULL, and `messageId`=NULL matches no row in SQL, so nothing is deleted.
     */
    public final void bindDeleteStatementValues(DatabaseStatement receiver, MessageListItem messageListItem) {
        receiver.bindStringOrNull(1, messageListItem.messageId);
    }

    /**
     * Reads each column by name, not by position, so the order of columns in the cursor does not
     * matter. With DBFlow's OrDefault getters, a missing or NULL column leaves 0 for numbers and
     * null for strings. The instance is filled in place, and no new object is created here.
     */
    public final void readFromCursor(FlowCursor cursor, MessageListItem messageListItem) {
        messageListItem.Id = cursor.getIntOrDefault("Id");
        messageListItem.messageId = cursor.getStringOrDefault("messageId");
        messageListItem.updateBy = cursor.getStringOrDefault("updateBy");
        messageListItem.createTime = cursor.getLongOrDefault("createTime");
        messageListItem.updateTime = cursor.getLongOrDefault("updateTime");
        messageListItem.pageNum = cursor.getIntOrDefault("pageNum");
        messageListItem.pageSize = cursor.getIntOrDefault("pageSize");
        messageListItem.messageTitle = cursor.getStringOrDefault("messageTitle");
        messageListItem.messageContent = cursor.getStringOrDefault("messageContent");
        messageListItem.messageType = cursor.getStringOrDefault("messageType");
        messageListItem.messageSummary = cursor.getStringOrDefault("messageSummary");
        messageListItem.messageContentType = cursor.getStringOrDefault("messageContentType");
        messageListItem.messageSendType = cursor.getStringOrDefault("messageSendType");
        messageListItem.messageRecievers = cursor.getStringOrDefault("messageRecievers");
        messageListItem.osType = cursor.getStringOrDefault("osType");
        messageListItem.pushDate = cursor.getLongOrDefault("pushDate");
        messageListItem.messageChannelId = cursor.getStringOrDefault("messageChannelId");
        messageListItem.messageSendingStatus = cursor.getIntOrDefault("messageSendingStatus");
        messageListItem.needToken = cursor.getIntOrDefault("needToken");
        messageListItem.isPopup = cursor.getIntOrDefault("isPopup");
        messageListItem.messageUrl = cursor.getStringOrDefault("messageUrl");
        messageListItem.messageImage = cursor.getStringOrDefault("messageImage");
        messageListItem.messageRecieverType = cursor.getIntOrDefault("messageRecieverType");
        messageListItem.unread = cursor.getIntOrDefault("unread");
    }

    /**
     * Runs a count query restricted by buildPrimaryCondition, so only messageId decides whether
     * the item is already stored. A row with the same id but different other fields still counts
     * as existing.
     */
    public final boolean existsInDatabase(MessageListItem messageListItem, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(MessageListItem.class).where(this.buildPrimaryCondition(messageListItem)).hasData(databaseWrapper);
    }

    /**
     * One AND-ed equality on messageId. exists and getPrimaryConditionClause both build on it, so
     * every by-key lookup DBFlow makes for this model uses messageId alone.
     */
    public final OperatorGroup buildPrimaryCondition(MessageListItem messageListItem) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(messageIdProperty.eq(messageListItem.messageId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Names 24 columns with 24 placeholders, filled by bindInsertStatementAt with the columns
        // in this order.
        return "INSERT INTO `MessageListItem`(`Id`,`messageId`,`updateBy`,`createTime`,`updateTime`,`pageNum`,`pageSize`,`messageTitle`,`messageContent`,`messageType`,`messageSummary`,`messageContentType`,`messageSendType`,`messageRecievers`,`osType`,`pushDate`,`messageChannelId`,`messageSendingStatus`,`needToken`,`isPopup`,`messageUrl`,`messageImage`,`messageRecieverType`,`unread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // messageId is the only key, and Id is a plain INTEGER without uniqueness, so rows may
        // share an Id. IF NOT EXISTS leaves an existing table untouched, so a table created
        // earlier keeps its old columns until it is migrated.
        return "CREATE TABLE IF NOT EXISTS `MessageListItem`(`Id` INTEGER, `messageId` TEXT, `updateBy` TEXT, `createTime` INTEGER, `updateTime` INTEGER, `pageNum` INTEGER, `pageSize` INTEGER, `messageTitle` TEXT, `messageContent` TEXT, `messageType` TEXT, `messageSummary` TEXT, `messageContentType` TEXT, `messageSendType` TEXT, `messageRecievers` TEXT, `osType` TEXT, `pushDate` INTEGER, `messageChannelId` TEXT, `messageSendingStatus` INTEGER, `needToken` INTEGER, `isPopup` INTEGER, `messageUrl` TEXT, `messageImage` TEXT, `messageRecieverType` INTEGER, `unread` INTEGER, PRIMARY KEY(`messageId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Has one placeholder, bound by bindDeleteStatementValues with the item's messageId.
        return "DELETE FROM `MessageListItem` WHERE `messageId`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, like the table name inside the statement strings above.
        return "`MessageListItem`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 24 SET placeholders followed by the WHERE placeholder, 25 in all, which matches the
        // indexes bound in bindUpdateStatementValues.
        return "UPDATE `MessageListItem` SET `Id`=?,`messageId`=?,`updateBy`=?,`createTime`=?,`updateTime`=?,`pageNum`=?,`pageSize`=?,`messageTitle`=?,`messageContent`=?,`messageType`=?,`messageSummary`=?,`messageContentType`=?,`messageSendType`=?,`messageRecievers`=?,`osType`=?,`pushDate`=?,`messageChannelId`=?,`messageSendingStatus`=?,`needToken`=?,`isPopup`=?,`messageUrl`=?,`messageImage`=?,`messageRecieverType`=?,`unread`=? WHERE `messageId`=?";
    }

    /**
     * The untyped overrides from here on receive the model as Object and cast it to
     * MessageListItem, so passing any other model type throws ClassCastException.
     */
    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, Object object) {
        this.bindDeleteStatementValues(statement, (MessageListItem)object);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, Object object, int n) {
        this.bindInsertStatementAt(statement, (MessageListItem)object, n);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object object) {
        this.putContentValues(contentValues, (MessageListItem)object);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, Object object) {
        this.bindUpdateStatementValues(statement, (MessageListItem)object);
    }

    @Override
    public boolean exists(Object object, DatabaseWrapper databaseWrapper) {
        return this.existsInDatabase((MessageListItem)object, databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object object) {
        return this.buildPrimaryCondition((MessageListItem)object);
    }

    /**
     * DBFlow supplies the target object, usually one from newInstance, and readFromCursor
     * overwrites every mapped field on it.
     */
    @Override
    public void loadFromCursor(FlowCursor cursor, Object object) {
        this.readFromCursor(cursor, (MessageListItem)object);
    }

    @Override
    public Object newInstance() {
        return this.createMessageListItem();
    }
}
