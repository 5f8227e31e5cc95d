/*
 * Maps the User model onto one SQLite table, `User`, through DBFlow's ModelAdapter. It declares
 * one Property per column and the CREATE TABLE, INSERT, UPDATE and DELETE SQL. It also binds a
 * User's fields into those statements and reads them back from a cursor. Every row is identified
 * by mobileNo, which is the table's primary key, the WHERE of update and delete, and the condition
 * behind exists. One column order is shared by ALL_COLUMN_PROPERTIES, the CREATE and INSERT column
 * lists, the insert and update binders and the SET list, so adding or moving a column means
 * editing all of them together. The binding, reading, existence, key and instance overrides each
 * hand off to a public final helper that does the work.
 */
package com.garneren.lib.userbase.base.data.user;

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
 * The DatabaseDefinition passed to the constructor goes to ModelAdapter, which runs the SQL
 * strings below against that database, with arguments bound by the helpers in this class.
 */
public final class UserTableAdapter extends ModelAdapter<User> {

    /**
     * Each Property pairs User.class with the bare column name, so queries built from it refer to
     * a column of this table. Its type parameter is the Java type compared against, String for
     * TEXT columns.
     */
    public static final Property<String> userIdColumn = new Property<>(User.class, "userId");
    public static final Property<String> userNameColumn = new Property<>(User.class, "userName");
    public static final Property<String> sexColumn = new Property<>(User.class, "sex");
    public static final Property<String> mobileNoColumn = new Property<>(User.class, "mobileNo");
    public static final Property<String> idCardColumn = new Property<>(User.class, "idCard");
    public static final Property<String> addressColumn = new Property<>(User.class, "address");
    public static final Property<String> headImgColumn = new Property<>(User.class, "headImg");
    public static final Property<String> idPassedColumn = new Property<>(User.class, "idPassed");
    public static final Property<String> emailColumn = new Property<>(User.class, "email");
    public static final Property<String> marryColumn = new Property<>(User.class, "marry");
    public static final Property<String> volkColumn = new Property<>(User.class, "volk");
    public static final Property<String> birthdayColumn = new Property<>(User.class, "birthday");
    public static final Property<String> birthPlaceColumn = new Property<>(User.class, "birthPlace");
    public static final Property<String> degreeColumn = new Property<>(User.class, "degree");
    public static final Property<String> censusColumn = new Property<>(User.class, "census");
    public static final Property<String> tokenColumn = new Property<>(User.class, "token");
    public static final Property<String> hasOpenfaceColumn = new Property<>(User.class, "hasOpenface");
    /**
     * Integer and Long properties line up with the INTEGER columns in the creation query, and with
     * the bindLong and getIntOrDefault/getLongOrDefault calls below.
     */
    public static final Property<Integer> collectionNumColumn = new Property<>(User.class, "collectionNum");
    public static final Property<Integer> businessNumColumn = new Property<>(User.class, "businessNum");
    public static final Property<String> midColumn = new Property<>(User.class, "mid");
    public static final Property<String> yqbTokenColumn = new Property<>(User.class, "yqbToken");
    public static final Property<String> signColumn = new Property<>(User.class, "sign");
    public static final Property<Long> logintimeColumn = new Property<>(User.class, "logintime");
    public static final Property<Integer> faceComparasionLoginCountColumn = new Property<>(User.class, "faceComparasionLoginCount");

    public static final Property<String> hasPasswordColumn = new Property<>(User.class, "hasPassword");
    public static final Property<String> thirdUserColumn = new Property<>(User.class, "thirdUser");
    public static final Property<String> nickNameColumn = new Property<>(User.class, "nickName");
    public static final Property<String> isBindThirdColumn = new Property<>(User.class, "isBindThird");
    public static final Property<String> wxNameColumn = new Property<>(User.class, "wxName");
    public static final Property<String> qqNameColumn = new Property<>(User.class, "qqName");
    public static final Property<String> alipayNameColumn = new Property<>(User.class, "alipayName");
    public static final Property<String> bindThirdsSaveColumn = new Property<>(User.class, "bindThirdsSave");
    public static final Property<String> certIdListSaveColumn = new Property<>(User.class, "certIdListSave");
    public static final Property<String> nickNameStatusColumn = new Property<>(User.class, "nickNameStatus");
    public static final Property<String> payAccountIdColumn = new Property<>(User.class, "payAccountId");

    /**
     * Holds 35 entries in the same order as the creation query and the binders.
     * getAllColumnProperties returns this same array rather than a copy, so callers share it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userIdColumn, userNameColumn, sexColumn,
            mobileNoColumn, idCardColumn, addressColumn, headImgColumn, idPassedColumn, emailColumn,
            marryColumn, volkColumn, birthdayColumn, birthPlaceColumn, degreeColumn, censusColumn,
            tokenColumn, hasOpenfaceColumn, collectionNumColumn, businessNumColumn, midColumn,
            yqbTokenColumn, signColumn, logintimeColumn, faceComparasionLoginCountColumn
            , hasPasswordColumn, thirdUserColumn, nickNameColumn, isBindThirdColumn, wxNameColumn
            , qqNameColumn, alipayNameColumn, bindThirdsSaveColumn, certIdListSaveColumn, nickNameStatusColumn
            , payAccountIdColumn};

    public UserTableAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final String getTableName() {
        // Backquoted so that names clashing with SQL keywords still parse. The same quoted form
        // appears in every SQL string below.
        return "`User`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Every case label is a backquoted name. The value QueryBuilder.quoteIfNeeded returns for columnName must
        // match one of these exactly, backquotes included.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            // Only names from this table resolve. Each label is the backquoted column name, so a
            // bare "userId" only matches after quoteIfNeeded has added backquotes.
            case "`userId`" :
                return userIdColumn;

            case "`userName`" :
                return userNameColumn;

            case "`sex`" :
                return sexColumn;

            case "`mobileNo`" :
                return mobileNoColumn;

            case "`idCard`" :
                return idCardColumn;

            case "`address`" :
                return addressColumn;

            case "`headImg`" :
                return headImgColumn;

            case "`idPassed`" :
                return idPassedColumn;

            case "`email`" :
                return emailColumn;

            case "`marry`" :
                return marryColumn;

            case "`volk`" :
                return volkColumn;

            case "`birthday`" :
                return birthdayColumn;

            case "`birthPlace`" :
                return birthPlaceColumn;

            case "`degree`" :
                return degreeColumn;

            case "`census`" :
                return censusColumn;

            case "`token`" :
                return tokenColumn;

            case "`hasOpenface`" :
                return hasOpenfaceColumn;

            case "`collectionNum`" :
                return collectionNumColumn;

            case "`businessNum`" :
                return businessNumColumn;

            case "`mid`" :
                return midColumn;

            case "`yqbToken`" :
                return yqbTokenColumn;

            case "`sign`" :
                return signColumn;

            case "`logintime`" :
                return logintimeColumn;

            case "`faceComparasionLoginCount`" :
                return faceComparasionLoginCountColumn;

            case "`hasPassword`" :
                return hasPasswordColumn;

            case "`thirdUser`" :
                return thirdUserColumn;

            case "`nickName`" :
                return nickNameColumn;

            case "`isBindThird`" :
                return isBindThirdColumn;

            case "`wxName`" :
                return wxNameColumn;

            case "`qqName`" :
                return qqNameColumn;

            case "`alipayName`" :
                return alipayNameColumn;

            case "`bindThirdsSave`" :
                return bindThirdsSaveColumn;

            case "`certIdListSave`" :
                return certIdListSaveColumn;

            case "`nickNameStatus`" :
                return nickNameStatusColumn;

            case "`payAccountId`" :
                return payAccountIdColumn;
            // A name from another table, a misspelling or a different letter case matches no label
            // and ends here, so the lookup fails loudly instead of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so a column added here does not appear
        // in a database that already has `User`. The only constraint is PRIMARY KEY on mobileNo,
        // which makes a second row with the same mobileNo a conflict.
        return "CREATE TABLE IF NOT EXISTS `User`(`userId` TEXT, `userName` TEXT, `sex` TEXT, `mobileNo` TEXT, `idCard` TEXT, `address` TEXT, `headImg` TEXT, `idPassed` TEXT, `email` TEXT, `marry` TEXT, `volk` TEXT, `birthday` TEXT, `birthPlace` TEXT, `degree` TEXT, `census` TEXT, `token` TEXT, `hasOpenface` TEXT, `collectionNum` INTEGER, `businessNum` INTEGER, `mid` TEXT, `yqbToken` TEXT, `sign` TEXT, `logintime` INTEGER, `faceComparasionLoginCount` INTEGER, `hasPassword` TEXT, `thirdUser` TEXT, `nickName` TEXT, `isBindThird` TEXT, `wxName` TEXT, `qqName` TEXT, `alipayName` TEXT, `bindThirdsSave` TEXT, `certIdListSave` TEXT, `nickNameStatus` TEXT, `payAccountId` TEXT, PRIMARY KEY(`mobileNo`))";
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
        // start is the offset of the first placeholder. It passes through unchanged, so a caller
        // that has already used some placeholders can bind these 35 after them.
        bindInsertArgs(statement, model, start);
    }

    /**
     * Binds placeholder start+1 to start+35 in the INSERT column order, so with start 0 userId
     * goes to 1 and mobileNo to 4. Any change in the order here or in getCompiledStatementQuery
     * shifts every later value into the wrong column.
     */
    public final void bindInsertArgs(DatabaseStatement statement, User model, int start) {
        // bindStringOrNull binds SQL NULL when the field is null, so an unset string stores NULL
        // rather than an empty string.
        statement.bindStringOrNull(start + 1, model.userId);
        statement.bindStringOrNull(start + 2, model.userName);
        statement.bindStringOrNull(start + 3, model.sex);
        statement.bindStringOrNull(start + 4, model.mobileNo);
        statement.bindStringOrNull(start + 5, model.idCard);
        statement.bindStringOrNull(start + 6, model.address);
        statement.bindStringOrNull(start + 7, model.headImg);
        statement.bindStringOrNull(start + 8, model.idPassed);
        statement.bindStringOrNull(start + 9, model.email);
        statement.bindStringOrNull(start + 10, model.marry);
        statement.bindStringOrNull(start + 11, model.volk);
        statement.bindStringOrNull(start + 12, model.birthday);
        statement.bindStringOrNull(start + 13, model.birthPlace);
        statement.bindStringOrNull(start + 14, model.degree);
        statement.bindStringOrNull(start + 15, model.census);
        statement.bindStringOrNull(start + 16, model.token);
        statement.bindStringOrNull(start + 17, model.hasOpenface);
        // The four numeric fields are bound with bindLong, so their INTEGER columns never receive
        // NULL. A zero value is stored as 0.
        statement.bindLong(start + 18, model.collectionNum);
        statement.bindLong(start + 19, model.businessNum);
        statement.bindStringOrNull(start + 20, model.mid);
        statement.bindStringOrNull(start + 21, model.yqbToken);
        statement.bindStringOrNull(start + 22, model.sign);
        statement.bindLong(start + 23, model.logintime);
        statement.bindLong(start + 24, model.faceComparasionLoginCount);
        statement.bindStringOrNull(start + 25, model.hasPassword);
        statement.bindStringOrNull(start + 26, model.thirdUser);
        statement.bindStringOrNull(start + 27, model.nickName);
        statement.bindStringOrNull(start + 28, model.isBindThird);
        statement.bindStringOrNull(start + 29, model.wxName);
        statement.bindStringOrNull(start + 30, model.qqName);
        statement.bindStringOrNull(start + 31, model.alipayName);
        statement.bindStringOrNull(start + 32, model.bindThirdsSave);
        statement.bindStringOrNull(start + 33, model.certIdListSave);
        statement.bindStringOrNull(start + 34, model.nickNameStatus);
        statement.bindStringOrNull(start + 35, model.payAccountId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The statement has 35 placeholders, one for each column listed, and bindInsertArgs fills
        // them in that same order.
        return "INSERT INTO `User`(`userId`,`userName`,`sex`,`mobileNo`,`idCard`,`address`,`headImg`,`idPassed`,`email`,`marry`,`volk`,`birthday`,`birthPlace`,`degree`,`census`,`token`,`hasOpenface`,`collectionNum`,`businessNum`,`mid`,`yqbToken`,`sign`,`logintime`,`faceComparasionLoginCount`,`hasPassword`,`thirdUser`,`nickName`,`isBindThird`,`wxName`,`qqName`,`alipayName`,`bindThirdsSave`,`certIdListSave`,`nickNameStatus`,`payAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, User model) {
        bindDeleteArgs(statement, model);
    }

    public final void bindDeleteArgs(DatabaseStatement statement, User model) {
        // Index 1 is the single placeholder in getDeleteStatementQuery, so the row deleted is the
        // one whose mobileNo equals the model's current value.
        statement.bindStringOrNull(1, model.mobileNo);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, User model) {
        bindUpdateArgs(statement, model);
    }

    /**
     * Fills placeholders 1 to 35 for the SET list in the INSERT order, then 36 for the WHERE.
     */
    public final void bindUpdateArgs(DatabaseStatement statement, User model) {
        statement.bindStringOrNull(1, model.userId);
        statement.bindStringOrNull(2, model.userName);
        statement.bindStringOrNull(3, model.sex);
        // Placeholders 4 and 36 both take model.mobileNo, so the SET writes back the same key the
        // WHERE matched on.
        statement.bindStringOrNull(4, model.mobileNo);
        statement.bindStringOrNull(5, model.idCard);
        statement.bindStringOrNull(6, model.address);
        statement.bindStringOrNull(7, model.headImg);
        statement.bindStringOrNull(8, model.idPassed);
        statement.bindStringOrNull(9, model.email);
        statement.bindStringOrNull(10, model.marry);
        statement.bindStringOrNull(11, model.volk);
        statement.bindStringOrNull(12, model.birthday);
        statement.bindStringOrNull(13, model.birthPlace);
        statement.bindStringOrNull(14, model.degree);
        statement.bindStringOrNull(15, model.census);
        statement.bindStringOrNull(16, model.token);
        statement.bindStringOrNull(17, model.hasOpenface);
        // Bound as longs, as on the insert path, so the same four fields keep matching types
        // between insert and update.
        statement.bindLong(18, model.collectionNum);
        statement.bindLong(19, model.businessNum);
        statement.bindStringOrNull(20, model.mid);
        statement.bindStringOrNull(21, model.yqbToken);
        statement.bindStringOrNull(22, model.sign);
        statement.bindLong(23, model.logintime);
        statement.bindLong(24, model.faceComparasionLoginCount);
        statement.bindStringOrNull(25,model.hasPassword);
        statement.bindStringOrNull(26,model.thirdUser);
        statement.bindStringOrNull(27,model.nickName);
        statement.bindStringOrNull(28,model.isBindThird);
        statement.bindStringOrNull(29,model.wxName);
        statement.bindStringOrNull(30,model.qqName);
        statement.bindStringOrNull(31,model.alipayName);
        statement.bindStringOrNull(32,model.bindThirdsSave);
        statement.bindStringOrNull(33,model.certIdListSave);
        statement.bindStringOrNull(34,model.nickNameStatus);
        statement.bindStringOrNull(35,model.payAccountId);
        // primary key for the WHERE clause
        statement.bindStringOrNull(36, model.mobileNo);
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 36 placeholders: 35 in SET, in the same order as the insert list, plus the mobileNo in
        // WHERE that bindUpdateArgs binds last.
        return "UPDATE `User` SET `userId`=?,`userName`=?,`sex`=?,`mobileNo`=?,`idCard`=?,`address`=?,`headImg`=?,`idPassed`=?,`email`=?,`marry`=?,`volk`=?,`birthday`=?,`birthPlace`=?,`degree`=?,`census`=?,`token`=?,`hasOpenface`=?,`collectionNum`=?,`businessNum`=?,`mid`=?,`yqbToken`=?,`sign`=?,`logintime`=?,`faceComparasionLoginCount`=?,`hasPassword`=?,`thirdUser`=?,`nickName`=?,`isBindThird`=?,`wxName`=?,`qqName`=?,`alipayName`=?,`bindThirdsSave`=?,`certIdListSave`=?,`nickNameStatus`=?,`payAccountId`=? WHERE `mobileNo`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Matches on the primary key alone, so at most one row is deleted.
        return "DELETE FROM `User` WHERE `mobileNo`=?";
    }

    public final void toContentValues(ContentValues values, User model) {
        // Keys here keep their backquotes, unlike the bare names readFromCursor uses, and they
        // cover the same 35 columns as the INSERT.
        values.put("`userId`", model.userId);
        values.put("`userName`", model.userName);
        values.put("`sex`", model.sex);
        values.put("`mobileNo`", model.mobileNo);
        values.put("`idCard`", model.idCard);
        values.put("`address`", model.address);
        values.put("`headImg`", model.headImg);
        values.put("`idPassed`", model.idPassed);
        values.put("`email`", model.email);
        values.put("`marry`", model.marry);
        values.put("`volk`", model.volk);
        values.put("`birthday`", model.birthday);
        values.put("`birthPlace`", model.birthPlace);
        values.put("`degree`", model.degree);
        values.put("`census`", model.census);
        values.put("`token`", model.token);
        values.put("`hasOpenface`", model.hasOpenface);
        // The numeric fields go in as numbers and the rest as strings, so the stored column types
        // agree with the statement path.
        values.put("`collectionNum`", model.collectionNum);
        values.put("`businessNum`", model.businessNum);
        values.put("`mid`", model.mid);
        values.put("`yqbToken`", model.yqbToken);
        values.put("`sign`", model.sign);
        values.put("`logintime`", model.logintime);
        values.put("`faceComparasionLoginCount`", model.faceComparasionLoginCount);
        values.put("`hasPassword`", model.hasPassword);
        values.put("`thirdUser`", model.thirdUser);
        values.put("`nickName`", model.nickName);
        values.put("`isBindThird`", model.isBindThird);
        values.put("`wxName`", model.wxName);
        values.put("`qqName`", model.qqName);
        values.put("`alipayName`", model.alipayName);
        values.put("`bindThirdsSave`", model.bindThirdsSave);
        values.put("`certIdListSave`", model.certIdListSave);
        values.put("`nickNameStatus`", model.nickNameStatus);
        values.put("`payAccountId`", model.payAccountId);
    }

    @Override
    public void bindToInsertValues(ContentValues values, User model) {
        // This ContentValues route fills the same 35 columns as bindInsertArgs, so both insert
        // paths store the same values.
        toContentValues(values, model);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, User model) {
        // Overwrites every mapped field of the passed model in place. The cursor must already be
        // positioned on the row to read.
        readFromCursor(cursor, model);
    }

    /**
     * Columns are looked up by bare name, without backquotes. Integer columns use getIntOrDefault, and
     * logintime uses getLongOrDefault, matching its long binding on the write side.
     */
    public final void readFromCursor(FlowCursor cursor, User model) {
        // Each getter looks its column up by bare name. What it yields for a column that is NULL
        // or missing from the cursor comes from FlowCursor, not from this class.
        model.userId = cursor.getStringOrDefault("userId");
        model.userName = cursor.getStringOrDefault("userName");
        model.sex = cursor.getStringOrDefault("sex");
        model.mobileNo = cursor.getStringOrDefault("mobileNo");
        model.idCard = cursor.getStringOrDefault("idCard");
        model.address = cursor.getStringOrDefault("address");
        model.headImg = cursor.getStringOrDefault("headImg");
        model.idPassed = cursor.getStringOrDefault("idPassed");
        model.email = cursor.getStringOrDefault("email");
        model.marry = cursor.getStringOrDefault("marry");
        model.volk = cursor.getStringOrDefault("volk");
        model.birthday = cursor.getStringOrDefault("birthday");
        model.birthPlace = cursor.getStringOrDefault("birthPlace");
        model.degree = cursor.getStringOrDefault("degree");
        model.census = cursor.getStringOrDefault("census");
        model.token = cursor.getStringOrDefault("token");
        model.hasOpenface = cursor.getStringOrDefault("hasOpenface");
        // Read back with getIntOrDefault, and logintime with getLongOrDefault, matching the
        // bindLong writes for these INTEGER columns.
        model.collectionNum = cursor.getIntOrDefault("collectionNum");
        model.businessNum = cursor.getIntOrDefault("businessNum");
        model.mid = cursor.getStringOrDefault("mid");
        model.yqbToken = cursor.getStringOrDefault("yqbToken");
        model.sign = cursor.getStringOrDefault("sign");
        model.logintime = cursor.getLongOrDefault("logintime");
        model.faceComparasionLoginCount = cursor.getIntOrDefault("faceComparasionLoginCount");
        model.hasPassword = cursor.getStringOrDefault("hasPassword");
        model.thirdUser = cursor.getStringOrDefault("thirdUser");
        model.nickName = cursor.getStringOrDefault("nickName");
        model.isBindThird = cursor.getStringOrDefault("isBindThird");
        model.wxName = cursor.getStringOrDefault("wxName");
        model.qqName = cursor.getStringOrDefault("qqName");
        model.alipayName = cursor.getStringOrDefault("alipayName");
        model.bindThirdsSave = cursor.getStringOrDefault("bindThirdsSave");
        model.certIdListSave = cursor.getStringOrDefault("certIdListSave");
        model.nickNameStatus = cursor.getStringOrDefault("nickNameStatus");
        model.payAccountId = cursor.getStringOrDefault("payAccountId");
    }

    @Override
    public boolean exists(User model, DatabaseWrapper wrapper) {
        // Reduces to a count query keyed on mobileNo, so two Users with the same mobileNo count as
        // the same row even when every other field differs.
        return hasMatchingRow(model, wrapper);
    }

    public final boolean hasMatchingRow(User model, DatabaseWrapper databaseWrapper) {
        // Counts the rows that satisfy createPrimaryCondition for this model, that is, those whose
        // mobileNo equals model.mobileNo. hasData turns the result into a boolean.
        return SQLite.selectCountOf().from(User.class).where(createPrimaryCondition(model)).hasData(databaseWrapper);
    }

    @Override
    public User newInstance() {
        return createUser();
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(User model) {
        // DBFlow uses this clause to find the stored row for a model, and it is the same clause
        // hasMatchingRow uses.
        return createPrimaryCondition(model);
    }

    public final OperatorGroup createPrimaryCondition(User model) {
        OperatorGroup condition = OperatorGroup.clause();
        // The condition holds a single term, mobileNoColumn equal to model.mobileNo, which mirrors
        // the WHERE in the update and delete SQL.
        condition.and(mobileNoColumn.eq(model.mobileNo));
        return condition;
    }

    public final User createUser() {
        // Returns a new, empty User that readFromCursor then fills. User needs a constructor
        // without arguments for this.
        return new User();
    }
}
