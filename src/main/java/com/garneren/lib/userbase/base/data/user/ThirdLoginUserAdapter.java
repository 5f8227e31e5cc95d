/*
 * Maps ThirdLoginUser objects to and from a 35-column SQLite table through DBFlow's ModelAdapter
 * contract, with mobileNo as the table key. The library calls the overridden bind and load hooks,
 * and each one hands off to a public helper that walks the columns in one fixed order. That same
 * order is used by ALL_COLUMN_PROPERTIES, the INSERT and UPDATE SQL, the statement bind indexes
 * and the CREATE TABLE text. Inserts bind 35 values, updates bind those 35 plus the key as a 36th,
 * and deletes and existence checks bind only mobileNo. The adapter holds no per-instance state
 * beyond what its constructor passes to the base class; its Property constants are static and
 * shared.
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
 * This adapter is used to insert, update, delete and query the {@link ThirdLoginUser} model class,
 * which represents a single row/entry in the {@link ThirdLoginUser} table.
 */
public final class ThirdLoginUserAdapter extends ModelAdapter<ThirdLoginUser> {
  /**
   * Each Property names a column without backticks and is tied to ThirdLoginUser, so queries can
   * build typed conditions such as mobileNo.eq(value). Its generic type must match how the column
   * is bound and read below: String columns use bindStringOrNull and getStringOrDefault.
   */
  public static final Property<String> userId = new Property<String>(ThirdLoginUser.class, "userId");

  public static final Property<String> userName = new Property<String>(ThirdLoginUser.class, "userName");

  public static final Property<String> sex = new Property<String>(ThirdLoginUser.class, "sex");

  public static final Property<String> mobileNo = new Property<String>(ThirdLoginUser.class, "mobileNo");

  public static final Property<String> idCard = new Property<String>(ThirdLoginUser.class, "idCard");

  public static final Property<String> address = new Property<String>(ThirdLoginUser.class, "address");

  public static final Property<String> headImg = new Property<String>(ThirdLoginUser.class, "headImg");

  public static final Property<String> idPassed = new Property<String>(ThirdLoginUser.class, "idPassed");

  public static final Property<String> email = new Property<String>(ThirdLoginUser.class, "email");

  public static final Property<String> marry = new Property<String>(ThirdLoginUser.class, "marry");

  public static final Property<String> volk = new Property<String>(ThirdLoginUser.class, "volk");

  public static final Property<String> birthday = new Property<String>(ThirdLoginUser.class, "birthday");

  public static final Property<String> birthPlace = new Property<String>(ThirdLoginUser.class, "birthPlace");

  public static final Property<String> degree = new Property<String>(ThirdLoginUser.class, "degree");

  public static final Property<String> census = new Property<String>(ThirdLoginUser.class, "census");

  public static final Property<String> token = new Property<String>(ThirdLoginUser.class, "token");

  public static final Property<String> hasOpenface = new Property<String>(ThirdLoginUser.class, "hasOpenface");

  /**
   * Integer-typed column: it is bound with bindLong, read back with getIntOrDefault and created as
   * INTEGER, so all three places must change together if its type changes.
   */
  public static final Property<Integer> collectionNum = new Property<Integer>(ThirdLoginUser.class, "collectionNum");

  public static final Property<Integer> businessNum = new Property<Integer>(ThirdLoginUser.class, "businessNum");

  public static final Property<String> mid = new Property<String>(ThirdLoginUser.class, "mid");

  public static final Property<String> yqbToken = new Property<String>(ThirdLoginUser.class, "yqbToken");

  public static final Property<String> sign = new Property<String>(ThirdLoginUser.class, "sign");

  /**
   * The only Long-typed column; it is read with getLongOrDefault rather than the int accessor, so
   * values wider than an int survive a round trip.
   */
  public static final Property<Long> logintime = new Property<Long>(ThirdLoginUser.class, "logintime");

  public static final Property<Integer> faceComparasionLoginCount = new Property<Integer>(ThirdLoginUser.class, "faceComparasionLoginCount");

  public static final Property<String> hasPassword = new Property<String>(ThirdLoginUser.class, "hasPassword");

  public static final Property<String> thirdUser = new Property<String>(ThirdLoginUser.class, "thirdUser");

  public static final Property<String> nickName = new Property<String>(ThirdLoginUser.class, "nickName");

  public static final Property<String> isBindThird = new Property<String>(ThirdLoginUser.class, "isBindThird");

  public static final Property<String> wxName = new Property<String>(ThirdLoginUser.class, "wxName");

  public static final Property<String> qqName = new Property<String>(ThirdLoginUser.class, "qqName");

  public static final Property<String> alipayName = new Property<String>(ThirdLoginUser.class, "alipayName");

  public static final Property<String> bindThirdsSave = new Property<String>(ThirdLoginUser.class, "bindThirdsSave");

  public static final Property<String> certIdListSave = new Property<String>(ThirdLoginUser.class, "certIdListSave");

  public static final Property<String> nickNameStatus = new Property<String>(ThirdLoginUser.class, "nickNameStatus");

  public static final Property<String> payAccountId = new Property<String>(ThirdLoginUser.class, "payAccountId");

  /**
   * Its order is the table's column order and matches the INSERT column list, so position n here
   * is placeholder n in bindInsertArgs when start is 0. Adding a column means inserting it at the
   * same position in every list and SQL string in this class.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, userName, sex, mobileNo, idCard, address, headImg, idPassed, email, marry, volk, birthday, birthPlace, degree, census, token, hasOpenface, collectionNum, businessNum, mid, yqbToken, sign, logintime, faceComparasionLoginCount, hasPassword, thirdUser, nickName, isBindThird, wxName, qqName, alipayName, bindThirdsSave, certIdListSave, nickNameStatus, payAccountId};

  @Override
  public final Class<ThirdLoginUser> getModelClass() {
    return ThirdLoginUser.class;
  }

  /**
   * The library uses this when it must build an empty model, for example before filling it with
   * readFromCursor.
   */
  @Override
  public final ThirdLoginUser newInstance() {
    return createModel();
  }

  public final ThirdLoginUser createModel() {
    return new ThirdLoginUser();
  }

  /**
   * Resolves a column name to its Property so callers can work from raw names, such as those found
   * in a cursor. quoteIfNeeded wraps a bare name in backticks, so both "userId" and "`userId`"
   * reach the "`userId`" case. Names from another table, or with a different case, fall through to
   * the exception.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`userId`": {
        return userId;
      }
      case "`userName`": {
        return userName;
      }
      case "`sex`": {
        return sex;
      }
      case "`mobileNo`": {
        return mobileNo;
      }
      case "`idCard`": {
        return idCard;
      }
      case "`address`": {
        return address;
      }
      case "`headImg`": {
        return headImg;
      }
      case "`idPassed`": {
        return idPassed;
      }
      case "`email`": {
        return email;
      }
      case "`marry`": {
        return marry;
      }
      case "`volk`": {
        return volk;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`birthPlace`": {
        return birthPlace;
      }
      case "`degree`": {
        return degree;
      }
      case "`census`": {
        return census;
      }
      case "`token`": {
        return token;
      }
      case "`hasOpenface`": {
        return hasOpenface;
      }
      case "`collectionNum`": {
        return collectionNum;
      }
      case "`businessNum`": {
        return businessNum;
      }
      case "`mid`": {
        return mid;
      }
      case "`yqbToken`": {
        return yqbToken;
      }
      case "`sign`": {
        return sign;
      }
      case "`logintime`": {
        return logintime;
      }
      case "`faceComparasionLoginCount`": {
        return faceComparasionLoginCount;
      }
      case "`hasPassword`": {
        return hasPassword;
      }
      case "`thirdUser`": {
        return thirdUser;
      }
      case "`nickName`": {
        return nickName;
      }
      case "`isBindThird`": {
        return isBindThird;
      }
      case "`wxName`": {
        return wxName;
      }
      case "`qqName`": {
        return qqName;
      }
      case "`alipayName`": {
        return alipayName;
      }
      case "`bindThirdsSave`": {
        return bindThirdsSave;
      }
      case "`certIdListSave`": {
        return certIdListSave;
      }
      case "`nickNameStatus`": {
        return nickNameStatus;
      }
      case "`payAccountId`": {
        return payAccountId;
      }
      // Failing loudly here keeps a mistyped or foreign column name from silently matching the
      // wrong Property.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Backtick-quoted so it can be pasted straight into SQL, matching the quoting used in the query
   * strings below.
   */
  @Override
  public final String getTableName() {
    return "`ThirdLoginUser`";
  }

  /**
   * Used when the library inserts through ContentValues instead of the compiled statement; see
   * putContentValues.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ThirdLoginUser model) {
    putContentValues(values, model);
  }

  /**
   * start shifts every bind index; with start 0 the 35 values land on placeholders 1 to 35 of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ThirdLoginUser model, int start) {
    bindInsertArgs(statement, model, start);
  }

  /**
   * The update statement needs 36 bindings: 35 SET values and then the key for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ThirdLoginUser model) {
    bindUpdateArgs(statement, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ThirdLoginUser model) {
    bindDeleteArgs(statement, model);
  }

  /**
   * Fills the model passed in rather than creating one, so the caller decides whether the object
   * is new or reused.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ThirdLoginUser model) {
    readFromCursor(cursor, model);
  }

  public ThirdLoginUserAdapter(DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  /**
   * Keys carry backticks to match the quoted column names in the creation query. Null String
   * fields are stored as SQL NULL by ContentValues. Every column is written, so an insert through
   * this path never leaves a column to its table default.
   */
  public final void putContentValues(ContentValues values, ThirdLoginUser model) {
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

    // The three numeric columns go in as numbers, matching their INTEGER declarations in the
    // creation query.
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

  /**
   * Index = column position + start. With start 0, userId binds to 1 and payAccountId to 35. With
   * start 2, the same columns bind to 3 and 37. The positions must match both
   * ALL_COLUMN_PROPERTIES and the column list in getCompiledStatementQuery, or values land in the
   * wrong columns.
   */
  public final void bindInsertArgs(DatabaseStatement statement,
      ThirdLoginUser model, int start) {
    // bindStringOrNull binds SQL NULL for a null field instead of failing, so any String column
    // may be absent.
    statement.bindStringOrNull(1 + start, model.userId);

    statement.bindStringOrNull(2 + start, model.userName);

    statement.bindStringOrNull(3 + start, model.sex);

    statement.bindStringOrNull(4 + start, model.mobileNo);

    statement.bindStringOrNull(5 + start, model.idCard);

    statement.bindStringOrNull(6 + start, model.address);

    statement.bindStringOrNull(7 + start, model.headImg);

    statement.bindStringOrNull(8 + start, model.idPassed);

    statement.bindStringOrNull(9 + start, model.email);

    statement.bindStringOrNull(10 + start, model.marry);

    statement.bindStringOrNull(11 + start, model.volk);

    statement.bindStringOrNull(12 + start, model.birthday);

    statement.bindStringOrNull(13 + start, model.birthPlace);

    statement.bindStringOrNull(14 + start, model.degree);

    statement.bindStringOrNull(15 + start, model.census);

    statement.bindStringOrNull(16 + start, model.token);

    statement.bindStringOrNull(17 + start, model.hasOpenface);

    // collectionNum, businessNum, logintime and faceComparasionLoginCount use bindLong; an int
    // value is widened to long without loss.
    statement.bindLong(18 + start, model.collectionNum);

    statement.bindLong(19 + start, model.businessNum);

    statement.bindStringOrNull(20 + start, model.mid);

    statement.bindStringOrNull(21 + start, model.yqbToken);

    statement.bindStringOrNull(22 + start, model.sign);

    statement.bindLong(23 + start, model.logintime);

    statement.bindLong(24 + start, model.faceComparasionLoginCount);

    statement.bindStringOrNull(25 + start, model.hasPassword);

    statement.bindStringOrNull(26 + start, model.thirdUser);

    statement.bindStringOrNull(27 + start, model.nickName);

    statement.bindStringOrNull(28 + start, model.isBindThird);

    statement.bindStringOrNull(29 + start, model.wxName);

    statement.bindStringOrNull(30 + start, model.qqName);

    statement.bindStringOrNull(31 + start, model.alipayName);

    statement.bindStringOrNull(32 + start, model.bindThirdsSave);

    statement.bindStringOrNull(33 + start, model.certIdListSave);

    statement.bindStringOrNull(34 + start, model.nickNameStatus);

    statement.bindStringOrNull(35 + start, model.payAccountId);
  }

  /**
   * Indexes 1 to 35 follow the SET order of getUpdateStatementQuery, and 36 fills its WHERE
   * placeholder.
   */
  public final void bindUpdateArgs(DatabaseStatement statement,
      ThirdLoginUser model) {
    statement.bindStringOrNull(1, model.userId);

    statement.bindStringOrNull(2, model.userName);

    statement.bindStringOrNull(3, model.sex);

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

    statement.bindLong(18, model.collectionNum);

    statement.bindLong(19, model.businessNum);

    statement.bindStringOrNull(20, model.mid);

    statement.bindStringOrNull(21, model.yqbToken);

    statement.bindStringOrNull(22, model.sign);

    statement.bindLong(23, model.logintime);

    statement.bindLong(24, model.faceComparasionLoginCount);

    statement.bindStringOrNull(25, model.hasPassword);

    statement.bindStringOrNull(26, model.thirdUser);

    statement.bindStringOrNull(27, model.nickName);

    statement.bindStringOrNull(28, model.isBindThird);

    statement.bindStringOrNull(29, model.wxName);

    statement.bindStringOrNull(30, model.qqName);

    statement.bindStringOrNull(31, model.alipayName);

    statement.bindStringOrNull(32, model.bindThirdsSave);

    statement.bindStringOrNull(33, model.certIdListSave);

    statement.bindStringOrNull(34, model.nickNameStatus);

    // The WHERE value is the model's current mobileNo, which is also written to column 4. An
    // update therefore finds its row by the number now held in the model: if that field was
    // changed in memory, the update targets the row with the new number, not the one the object
    // was loaded from.
    statement.bindStringOrNull(35, model.payAccountId);
    // primary key for the WHERE clause
    statement.bindStringOrNull(36, model.mobileNo);
  }

  /**
   * The delete statement has one placeholder, for mobileNo, so only that field decides which row
   * is removed.
   */
  public final void bindDeleteArgs(DatabaseStatement statement,
      ThirdLoginUser model) {
    statement.bindStringOrNull(1, model.mobileNo);
  }

  /**
   * Columns are looked up by name rather than by position, so a cursor from a query that selects
   * columns in another order or only some of them still fills the matching fields. Through the
   * library's OrDefault accessors, a missing or NULL column yields that type's default rather than
   * an exception.
   */
  public final void readFromCursor(FlowCursor cursor, ThirdLoginUser model) {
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

    // Read as int although the column is INTEGER; this matches the Property<Integer> declaration
    // above.
    model.collectionNum = cursor.getIntOrDefault("collectionNum");

    model.businessNum = cursor.getIntOrDefault("businessNum");

    model.mid = cursor.getStringOrDefault("mid");

    model.yqbToken = cursor.getStringOrDefault("yqbToken");

    model.sign = cursor.getStringOrDefault("sign");

    // Read as long so the full stored value is kept, matching the bindLong used on write.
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

  /**
   * Existence is decided only by the key; the other 34 columns play no part.
   */
  @Override
  public final boolean exists(ThirdLoginUser model, DatabaseWrapper wrapper) {

    return modelExists(model, wrapper);
  }

  /**
   * Counts rows whose mobileNo equals the model's and reports whether any matched. Two models with
   * the same mobileNo but different other fields are therefore treated as the same row. This check
   * can decide whether the library inserts or updates a model.
   */
  public final boolean modelExists(ThirdLoginUser model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(ThirdLoginUser.class).where(buildPrimaryCondition(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ThirdLoginUser model) {
    return buildPrimaryCondition(model);
  }

  /**
   * Builds the WHERE condition that identifies a row. The condition has a single term because the
   * table key is one column.
   */
  public final OperatorGroup buildPrimaryCondition(ThirdLoginUser model) {
    // Starting from an empty group and adding terms with and() keeps the shape ready for more key
    // columns.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ThirdLoginUserAdapter.mobileNo.eq(model.mobileNo));
    return clause;
  }

  /**
   * 35 placeholders, one per column, in the same order as ALL_COLUMN_PROPERTIES; bindInsertArgs
   * fills them.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ThirdLoginUser`(`userId`,`userName`,`sex`,`mobileNo`,`idCard`,`address`,`headImg`,`idPassed`,`email`,`marry`,`volk`,`birthday`,`birthPlace`,`degree`,`census`,`token`,`hasOpenface`,`collectionNum`,`businessNum`,`mid`,`yqbToken`,`sign`,`logintime`,`faceComparasionLoginCount`,`hasPassword`,`thirdUser`,`nickName`,`isBindThird`,`wxName`,`qqName`,`alipayName`,`bindThirdsSave`,`certIdListSave`,`nickNameStatus`,`payAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes repeated calls harmless, but it also means an existing table with an older
   * column set is left as it is and is not altered. Only mobileNo is the PRIMARY KEY. No column is
   * declared NOT NULL.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ThirdLoginUser`(`userId` TEXT, `userName` TEXT, `sex` TEXT, `mobileNo` TEXT, `idCard` TEXT, `address` TEXT, `headImg` TEXT, `idPassed` TEXT, `email` TEXT, `marry` TEXT, `volk` TEXT, `birthday` TEXT, `birthPlace` TEXT, `degree` TEXT, `census` TEXT, `token` TEXT, `hasOpenface` TEXT, `collectionNum` INTEGER, `businessNum` INTEGER, `mid` TEXT, `yqbToken` TEXT, `sign` TEXT, `logintime` INTEGER, `faceComparasionLoginCount` INTEGER, `hasPassword` TEXT, `thirdUser` TEXT, `nickName` TEXT, `isBindThird` TEXT, `wxName` TEXT, `qqName` TEXT, `alipayName` TEXT, `bindThirdsSave` TEXT, `certIdListSave` TEXT, `nickNameStatus` TEXT, `payAccountId` TEXT, PRIMARY KEY(`mobileNo`))";
  }

  /**
   * 36 placeholders: the 35 SET assignments in column order and then the key in the WHERE clause.
   * bindUpdateArgs binds them in that order.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ThirdLoginUser` SET `userId`=?,`userName`=?,`sex`=?,`mobileNo`=?,`idCard`=?,`address`=?,`headImg`=?,`idPassed`=?,`email`=?,`marry`=?,`volk`=?,`birthday`=?,`birthPlace`=?,`degree`=?,`census`=?,`token`=?,`hasOpenface`=?,`collectionNum`=?,`businessNum`=?,`mid`=?,`yqbToken`=?,`sign`=?,`logintime`=?,`faceComparasionLoginCount`=?,`hasPassword`=?,`thirdUser`=?,`nickName`=?,`isBindThird`=?,`wxName`=?,`qqName`=?,`alipayName`=?,`bindThirdsSave`=?,`certIdListSave`=?,`nickNameStatus`=?,`payAccountId`=? WHERE `mobileNo`=?";
  }

  /**
   * Removes at most one row, because mobileNo is the table's primary key.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThirdLoginUser` WHERE `mobileNo`=?";
  }
}
