package com.garneren.lib.userbase.base.data.user;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.c_2;
import com.raizlabs.android.dbflow.sql.language.a.c;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.sql.language.x;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.g;

/**
 * Maps User rows to the `User` table, keyed on mobileNo. Columns appear in one fixed order in the
 * column array, the CREATE, INSERT and UPDATE texts, and every bind method. Keep all of them in
 * step when adding, removing or moving a field.
 */
public final class UserTableAdapter extends g<User> {

    public static final c<String> userIdColumn = new c<>(User.class, "userId");
    public static final c<String> userNameColumn = new c<>(User.class, "userName");
    public static final c<String> sexColumn = new c<>(User.class, "sex");
    public static final c<String> mobileNoColumn = new c<>(User.class, "mobileNo");
    public static final c<String> idCardColumn = new c<>(User.class, "idCard");
    public static final c<String> addressColumn = new c<>(User.class, "address");
    public static final c<String> headImgColumn = new c<>(User.class, "headImg");
    public static final c<String> idPassedColumn = new c<>(User.class, "idPassed");
    public static final c<String> emailColumn = new c<>(User.class, "email");
    public static final c<String> marryColumn = new c<>(User.class, "marry");
    public static final c<String> volkColumn = new c<>(User.class, "volk");
    public static final c<String> birthdayColumn = new c<>(User.class, "birthday");
    public static final c<String> birthPlaceColumn = new c<>(User.class, "birthPlace");
    public static final c<String> degreeColumn = new c<>(User.class, "degree");
    public static final c<String> censusColumn = new c<>(User.class, "census");
    public static final c<String> tokenColumn = new c<>(User.class, "token");
    public static final c<String> hasOpenfaceColumn = new c<>(User.class, "hasOpenface");
    public static final c<Integer> collectionNumColumn = new c<>(User.class, "collectionNum");
    public static final c<Integer> businessNumColumn = new c<>(User.class, "businessNum");
    public static final c<String> midColumn = new c<>(User.class, "mid");
    public static final c<String> yqbTokenColumn = new c<>(User.class, "yqbToken");
    public static final c<String> signColumn = new c<>(User.class, "sign");
    public static final c<Long> logintimeColumn = new c<>(User.class, "logintime");
    public static final c<Integer> faceComparasionLoginCountColumn = new c<>(User.class, "faceComparasionLoginCount");

    public static final c<String> hasPasswordColumn = new c<>(User.class, "hasPassword");
    public static final c<String> thirdUserColumn = new c<>(User.class, "thirdUser");
    public static final c<String> nickNameColumn = new c<>(User.class, "nickName");
    public static final c<String> isBindThirdColumn = new c<>(User.class, "isBindThird");
    public static final c<String> wxNameColumn = new c<>(User.class, "wxName");
    public static final c<String> qqNameColumn = new c<>(User.class, "qqName");
    public static final c<String> alipayNameColumn = new c<>(User.class, "alipayName");
    public static final c<String> bindThirdsSaveColumn = new c<>(User.class, "bindThirdsSave");
    public static final c<String> certIdListSaveColumn = new c<>(User.class, "certIdListSave");
    public static final c<String> nickNameStatusColumn = new c<>(User.class, "nickNameStatus");
    public static final c<String> payAccountIdColumn = new c<>(User.class, "payAccountId");

    /**
     * Holds 35 entries, in the same order as the CREATE TABLE column list. A new column field does
     * nothing until it is also listed here.
     */
    public static final com.raizlabs.android.dbflow.sql.language.a.a[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.a.a[]{userIdColumn, userNameColumn, sexColumn,
            mobileNoColumn, idCardColumn, addressColumn, headImgColumn, idPassedColumn, emailColumn,
            marryColumn, volkColumn, birthdayColumn, birthPlaceColumn, degreeColumn, censusColumn,
            tokenColumn, hasOpenfaceColumn, collectionNumColumn, businessNumColumn, midColumn,
            yqbTokenColumn, signColumn, logintimeColumn, faceComparasionLoginCountColumn
            , hasPasswordColumn, thirdUserColumn, nickNameColumn, isBindThirdColumn, wxNameColumn
            , qqNameColumn, alipayNameColumn, bindThirdsSaveColumn, certIdListSaveColumn, nickNameStatusColumn
            , payAccountIdColumn};

    public UserTableAdapter(com.raizlabs.android.dbflow.config.b databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final String getTableName() {
        return "`User`";
    }

    @Override
    public final c getProperty(String columnName) {
        // Every case label is a backquoted name. The value c_2.zE returns for columnName must
        // match one of these exactly, backquotes included.
        switch (c_2.zE(columnName)) {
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
            default:
                // Any name without a case here is rejected, including a column from another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.a.a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves a table that already exists unchanged. A column added to this text
        // will not reach installed databases unless a migration adds it. mobileNo is the only
        // primary key, so two users with the same mobile number cannot be stored as separate rows.
        return "CREATE TABLE IF NOT EXISTS `User`(`userId` TEXT, `userName` TEXT, `sex` TEXT, `mobileNo` TEXT, `idCard` TEXT, `address` TEXT, `headImg` TEXT, `idPassed` TEXT, `email` TEXT, `marry` TEXT, `volk` TEXT, `birthday` TEXT, `birthPlace` TEXT, `degree` TEXT, `census` TEXT, `token` TEXT, `hasOpenface` TEXT, `collectionNum` INTEGER, `businessNum` INTEGER, `mid` TEXT, `yqbToken` TEXT, `sign` TEXT, `logintime` INTEGER, `faceComparasionLoginCount` INTEGER, `hasPassword` TEXT, `thirdUser` TEXT, `nickName` TEXT, `isBindThird` TEXT, `wxName` TEXT, `qqName` TEXT, `alipayName` TEXT, `bindThirdsSave` TEXT, `certIdListSave` TEXT, `nickNameStatus` TEXT, `payAccountId` TEXT, PRIMARY KEY(`mobileNo`))";
    }

    @Override
    public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.b.g statement, User model, int start) {
        bindInsertArgs(statement, model, start);
    }

    /**
     * Position k here binds the k-th column of the INSERT text at 1-based index start + k. With
     * start 0, userId goes to index 1 and payAccountId to index 35.
     */
    public final void bindInsertArgs(com.raizlabs.android.dbflow.structure.b.g statement, User model, int start) {
        statement.ap(start + 1, model.userId);
        statement.ap(start + 2, model.userName);
        statement.ap(start + 3, model.sex);
        statement.ap(start + 4, model.mobileNo);
        statement.ap(start + 5, model.idCard);
        statement.ap(start + 6, model.address);
        statement.ap(start + 7, model.headImg);
        statement.ap(start + 8, model.idPassed);
        statement.ap(start + 9, model.email);
        statement.ap(start + 10, model.marry);
        statement.ap(start + 11, model.volk);
        statement.ap(start + 12, model.birthday);
        statement.ap(start + 13, model.birthPlace);
        statement.ap(start + 14, model.degree);
        statement.ap(start + 15, model.census);
        statement.ap(start + 16, model.token);
        statement.ap(start + 17, model.hasOpenface);
        // The four numeric fields are bound with bindLong. This matches their INTEGER columns and
        // their ordinal positions, 18, 19, 23 and 24.
        statement.bindLong(start + 18, model.collectionNum);
        statement.bindLong(start + 19, model.businessNum);
        statement.ap(start + 20, model.mid);
        statement.ap(start + 21, model.yqbToken);
        statement.ap(start + 22, model.sign);
        statement.bindLong(start + 23, model.logintime);
        statement.bindLong(start + 24, model.faceComparasionLoginCount);
        statement.ap(start + 25, model.hasPassword);
        statement.ap(start + 26, model.thirdUser);
        statement.ap(start + 27, model.nickName);
        statement.ap(start + 28, model.isBindThird);
        statement.ap(start + 29, model.wxName);
        statement.ap(start + 30, model.qqName);
        statement.ap(start + 31, model.alipayName);
        statement.ap(start + 32, model.bindThirdsSave);
        statement.ap(start + 33, model.certIdListSave);
        statement.ap(start + 34, model.nickNameStatus);
        statement.ap(start + 35, model.payAccountId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is a plain INSERT, not INSERT OR REPLACE. A second row with a mobileNo already in
        // the table violates the primary key instead of overwriting the first row.
        return "INSERT INTO `User`(`userId`,`userName`,`sex`,`mobileNo`,`idCard`,`address`,`headImg`,`idPassed`,`email`,`marry`,`volk`,`birthday`,`birthPlace`,`degree`,`census`,`token`,`hasOpenface`,`collectionNum`,`businessNum`,`mid`,`yqbToken`,`sign`,`logintime`,`faceComparasionLoginCount`,`hasPassword`,`thirdUser`,`nickName`,`isBindThird`,`wxName`,`qqName`,`alipayName`,`bindThirdsSave`,`certIdListSave`,`nickNameStatus`,`payAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.b.g statement, User model) {
        bindDeleteArgs(statement, model);
    }

    /**
     * The DELETE text has a single placeholder, which takes mobileNo. A null mobileNo binds NULL,
     * and `mobileNo`=NULL is never true in SQL, so no row is removed.
     */
    public final void bindDeleteArgs(com.raizlabs.android.dbflow.structure.b.g statement, User model) {
        statement.ap(1, model.mobileNo);
    }

    @Override
    public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.b.g statement, User model) {
        bindUpdateArgs(statement, model);
    }

    /**
     * Indexes 1 to 35 fill the SET list in UPDATE-text order, and index 36 fills the WHERE
     * placeholder. This gives 36 parameters in all, one more than the insert.
     */
    public final void bindUpdateArgs(com.raizlabs.android.dbflow.structure.b.g statement, User model) {
        statement.ap(1, model.userId);
        statement.ap(2, model.userName);
        statement.ap(3, model.sex);
        statement.ap(4, model.mobileNo);
        statement.ap(5, model.idCard);
        statement.ap(6, model.address);
        statement.ap(7, model.headImg);
        statement.ap(8, model.idPassed);
        statement.ap(9, model.email);
        statement.ap(10, model.marry);
        statement.ap(11, model.volk);
        statement.ap(12, model.birthday);
        statement.ap(13, model.birthPlace);
        statement.ap(14, model.degree);
        statement.ap(15, model.census);
        statement.ap(16, model.token);
        statement.ap(17, model.hasOpenface);
        statement.bindLong(18, model.collectionNum);
        statement.bindLong(19, model.businessNum);
        statement.ap(20, model.mid);
        statement.ap(21, model.yqbToken);
        statement.ap(22, model.sign);
        statement.bindLong(23, model.logintime);
        statement.bindLong(24, model.faceComparasionLoginCount);
        statement.ap(25,model.hasPassword);
        statement.ap(26,model.thirdUser);
        statement.ap(27,model.nickName);
        statement.ap(28,model.isBindThird);
        statement.ap(29,model.wxName);
        statement.ap(30,model.qqName);
        statement.ap(31,model.alipayName);
        statement.ap(32,model.bindThirdsSave);
        statement.ap(33,model.certIdListSave);
        statement.ap(34,model.nickNameStatus);
        statement.ap(35,model.payAccountId);
        // primary key for the WHERE clause
        statement.ap(36, model.mobileNo);
    }

    @Override
    public final String getUpdateStatementQuery() {
        // mobileNo is both set and matched. The WHERE clause uses the value bound at index 36, so
        // an UPDATE that changes mobileNo only finds a row whose key already equals the model's
        // current value.
        return "UPDATE `User` SET `userId`=?,`userName`=?,`sex`=?,`mobileNo`=?,`idCard`=?,`address`=?,`headImg`=?,`idPassed`=?,`email`=?,`marry`=?,`volk`=?,`birthday`=?,`birthPlace`=?,`degree`=?,`census`=?,`token`=?,`hasOpenface`=?,`collectionNum`=?,`businessNum`=?,`mid`=?,`yqbToken`=?,`sign`=?,`logintime`=?,`faceComparasionLoginCount`=?,`hasPassword`=?,`thirdUser`=?,`nickName`=?,`isBindThird`=?,`wxName`=?,`qqName`=?,`alipayName`=?,`bindThirdsSave`=?,`certIdListSave`=?,`nickNameStatus`=?,`payAccountId`=? WHERE `mobileNo`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The delete is keyed only by mobileNo, the table's primary key.
        return "DELETE FROM `User` WHERE `mobileNo`=?";
    }

    /**
     * These keys keep the backquotes used in the SQL texts. readFromCursor looks columns up by
     * bare name instead.
     */
    public final void toContentValues(ContentValues values, User model) {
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
        toContentValues(values, model);
    }

    @Override
    public void loadFromCursor(j cursor, User model) {
        readFromCursor(cursor, model);
    }

    /**
     * Columns are looked up by bare name, without backquotes. Integer columns use Am, and
     * logintime uses Ap, matching its long binding on the write side.
     */
    public final void readFromCursor(j cursor, User model) {
        model.userId = cursor.Al("userId");
        model.userName = cursor.Al("userName");
        model.sex = cursor.Al("sex");
        model.mobileNo = cursor.Al("mobileNo");
        model.idCard = cursor.Al("idCard");
        model.address = cursor.Al("address");
        model.headImg = cursor.Al("headImg");
        model.idPassed = cursor.Al("idPassed");
        model.email = cursor.Al("email");
        model.marry = cursor.Al("marry");
        model.volk = cursor.Al("volk");
        model.birthday = cursor.Al("birthday");
        model.birthPlace = cursor.Al("birthPlace");
        model.degree = cursor.Al("degree");
        model.census = cursor.Al("census");
        model.token = cursor.Al("token");
        model.hasOpenface = cursor.Al("hasOpenface");
        model.collectionNum = cursor.Am("collectionNum");
        model.businessNum = cursor.Am("businessNum");
        model.mid = cursor.Al("mid");
        model.yqbToken = cursor.Al("yqbToken");
        model.sign = cursor.Al("sign");
        model.logintime = cursor.Ap("logintime");
        model.faceComparasionLoginCount = cursor.Am("faceComparasionLoginCount");
        model.hasPassword = cursor.Al("hasPassword");
        model.thirdUser = cursor.Al("thirdUser");
        model.nickName = cursor.Al("nickName");
        model.isBindThird = cursor.Al("isBindThird");
        model.wxName = cursor.Al("wxName");
        model.qqName = cursor.Al("qqName");
        model.alipayName = cursor.Al("alipayName");
        model.bindThirdsSave = cursor.Al("bindThirdsSave");
        model.certIdListSave = cursor.Al("certIdListSave");
        model.nickNameStatus = cursor.Al("nickNameStatus");
        model.payAccountId = cursor.Al("payAccountId");
    }

    @Override
    public boolean exists(User model, i wrapper) {
        return hasMatchingRow(model, wrapper);
    }

    /**
     * Checks for a row in the User table whose mobileNo equals the model's. The query runs against
     * the database handle passed in.
     */
    public final boolean hasMatchingRow(User model, i databaseWrapper) {
        return x.l().bW(User.class).a(createPrimaryCondition(model)).w(databaseWrapper);
    }

    @Override
    public User newInstance() {
        return createUser();
    }

    @Override
    public u getPrimaryConditionClause(User model) {
        return createPrimaryCondition(model);
    }

    /**
     * The condition holds a single comparison on mobileNo, the only primary key column. Delete,
     * update and exists therefore all identify a row by that one value.
     */
    public final u createPrimaryCondition(User model) {
        u condition = u.bGS();
        condition.c(mobileNoColumn.ev(model.mobileNo));
        return condition;
    }

    /**
     * Builds an empty User with the no-argument constructor, ready for readFromCursor to fill.
     */
    public final User createUser() {
        return new User();
    }
}
