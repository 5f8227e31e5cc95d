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
 * This adapter is used to insert, update, delete and query the {@link ThirdLoginUser} model class,
 * which represents a single row/entry in the {@link ThirdLoginUser} table.
 */
public final class ThirdLoginUserAdapter extends g<ThirdLoginUser> {
  /**
   * One column descriptor per field of ThirdLoginUser. The string is the unquoted column name, and
   * getProperty() returns these same instances.
   */
  public static final c<String> userId = new c<String>(ThirdLoginUser.class, "userId");

  public static final c<String> userName = new c<String>(ThirdLoginUser.class, "userName");

  public static final c<String> sex = new c<String>(ThirdLoginUser.class, "sex");

  public static final c<String> mobileNo = new c<String>(ThirdLoginUser.class, "mobileNo");

  public static final c<String> idCard = new c<String>(ThirdLoginUser.class, "idCard");

  public static final c<String> address = new c<String>(ThirdLoginUser.class, "address");

  public static final c<String> headImg = new c<String>(ThirdLoginUser.class, "headImg");

  public static final c<String> idPassed = new c<String>(ThirdLoginUser.class, "idPassed");

  public static final c<String> email = new c<String>(ThirdLoginUser.class, "email");

  public static final c<String> marry = new c<String>(ThirdLoginUser.class, "marry");

  public static final c<String> volk = new c<String>(ThirdLoginUser.class, "volk");

  public static final c<String> birthday = new c<String>(ThirdLoginUser.class, "birthday");

  public static final c<String> birthPlace = new c<String>(ThirdLoginUser.class, "birthPlace");

  public static final c<String> degree = new c<String>(ThirdLoginUser.class, "degree");

  public static final c<String> census = new c<String>(ThirdLoginUser.class, "census");

  public static final c<String> token = new c<String>(ThirdLoginUser.class, "token");

  public static final c<String> hasOpenface = new c<String>(ThirdLoginUser.class, "hasOpenface");

  public static final c<Integer> collectionNum = new c<Integer>(ThirdLoginUser.class, "collectionNum");

  public static final c<Integer> businessNum = new c<Integer>(ThirdLoginUser.class, "businessNum");

  public static final c<String> mid = new c<String>(ThirdLoginUser.class, "mid");

  public static final c<String> yqbToken = new c<String>(ThirdLoginUser.class, "yqbToken");

  public static final c<String> sign = new c<String>(ThirdLoginUser.class, "sign");

  public static final c<Long> logintime = new c<Long>(ThirdLoginUser.class, "logintime");

  public static final c<Integer> faceComparasionLoginCount = new c<Integer>(ThirdLoginUser.class, "faceComparasionLoginCount");

  public static final c<String> hasPassword = new c<String>(ThirdLoginUser.class, "hasPassword");

  public static final c<String> thirdUser = new c<String>(ThirdLoginUser.class, "thirdUser");

  public static final c<String> nickName = new c<String>(ThirdLoginUser.class, "nickName");

  public static final c<String> isBindThird = new c<String>(ThirdLoginUser.class, "isBindThird");

  public static final c<String> wxName = new c<String>(ThirdLoginUser.class, "wxName");

  public static final c<String> qqName = new c<String>(ThirdLoginUser.class, "qqName");

  public static final c<String> alipayName = new c<String>(ThirdLoginUser.class, "alipayName");

  public static final c<String> bindThirdsSave = new c<String>(ThirdLoginUser.class, "bindThirdsSave");

  public static final c<String> certIdListSave = new c<String>(ThirdLoginUser.class, "certIdListSave");

  public static final c<String> nickNameStatus = new c<String>(ThirdLoginUser.class, "nickNameStatus");

  public static final c<String> payAccountId = new c<String>(ThirdLoginUser.class, "payAccountId");

  /**
   * Same order as the column list in the insert and update SQL. Add new properties here as well as
   * in getProperty(), or they are missing from the whole-column list.
   */
  public static final com.raizlabs.android.dbflow.sql.language.a.a[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.a.a[]{userId, userName, sex, mobileNo, idCard, address, headImg, idPassed, email, marry, volk, birthday, birthPlace, degree, census, token, hasOpenface, collectionNum, businessNum, mid, yqbToken, sign, logintime, faceComparasionLoginCount, hasPassword, thirdUser, nickName, isBindThird, wxName, qqName, alipayName, bindThirdsSave, certIdListSave, nickNameStatus, payAccountId};

  @Override
  public final Class<ThirdLoginUser> getModelClass() {
    return ThirdLoginUser.class;
  }

  @Override
  public final ThirdLoginUser newInstance() {
    return createModel();
  }

  /**
   * Returns a fresh ThirdLoginUser each time; newInstance() delegates here, and readFromCursor()
   * then fills its fields.
   */
  public final ThirdLoginUser createModel() {
    return new ThirdLoginUser();
  }

  @Override
  public final c getProperty(String columnName) {
    // The cases are written with back-quotes, so the name is matched only in that quoted form
    // after this call. Any name not listed, including another table's column, throws
    // IllegalArgumentException rather than returning null.
    columnName = c_2.zE(columnName);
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
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.a.a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    // Back-quoted like the names in the SQL strings, so it must stay in step with the table name
    // used in each query below.
    return "`ThirdLoginUser`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ThirdLoginUser model) {
    putContentValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.b.g statement, ThirdLoginUser model, int start) {
    bindInsertArgs(statement, model, start);
  }

  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.b.g statement, ThirdLoginUser model) {
    bindUpdateArgs(statement, model);
  }

  @Override
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.b.g statement,
      ThirdLoginUser model) {
    bindDeleteArgs(statement, model);
  }

  @Override
  public final void loadFromCursor(j cursor, ThirdLoginUser model) {
    readFromCursor(cursor, model);
  }

  /**
   * The holder is passed straight to the superclass; this class keeps no reference of its own.
   */
  public ThirdLoginUserAdapter(com.raizlabs.android.dbflow.config.b databaseHolder) {
    super(databaseHolder);
  }

  /**
   * Keys carry the same back-quotes as the SQL strings, and there is one entry per column, 35 in
   * all. bindToInsertValues() uses this method, so a column left out here is missing from inserts
   * that go through ContentValues.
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
   * Slot numbers must follow the column order in getCompiledStatementQuery(). With start = 0,
   * userId goes to 1 and payAccountId to 35; with start = 2 they go to 3 and 37. Inserting,
   * removing or reordering a column means renumbering every later slot here, in bindUpdateArgs, in
   * the SQL strings and in ALL_COLUMN_PROPERTIES together.
   */
  public final void bindInsertArgs(com.raizlabs.android.dbflow.structure.b.g statement,
      ThirdLoginUser model, int start) {
    statement.ap(1 + start, model.userId);

    statement.ap(2 + start, model.userName);

    statement.ap(3 + start, model.sex);

    statement.ap(4 + start, model.mobileNo);

    statement.ap(5 + start, model.idCard);

    statement.ap(6 + start, model.address);

    statement.ap(7 + start, model.headImg);

    statement.ap(8 + start, model.idPassed);

    statement.ap(9 + start, model.email);

    statement.ap(10 + start, model.marry);

    statement.ap(11 + start, model.volk);

    statement.ap(12 + start, model.birthday);

    statement.ap(13 + start, model.birthPlace);

    statement.ap(14 + start, model.degree);

    statement.ap(15 + start, model.census);

    statement.ap(16 + start, model.token);

    statement.ap(17 + start, model.hasOpenface);

    // Slots 18, 19, 23 and 24 (collectionNum, businessNum, logintime, faceComparasionLoginCount)
    // are bound with bindLong. They match the four INTEGER columns in getCreationQuery(); every
    // other slot is a TEXT column.
    statement.bindLong(18 + start, model.collectionNum);

    statement.bindLong(19 + start, model.businessNum);

    statement.ap(20 + start, model.mid);

    statement.ap(21 + start, model.yqbToken);

    statement.ap(22 + start, model.sign);

    statement.bindLong(23 + start, model.logintime);

    statement.bindLong(24 + start, model.faceComparasionLoginCount);

    statement.ap(25 + start, model.hasPassword);

    statement.ap(26 + start, model.thirdUser);

    statement.ap(27 + start, model.nickName);

    statement.ap(28 + start, model.isBindThird);

    statement.ap(29 + start, model.wxName);

    statement.ap(30 + start, model.qqName);

    statement.ap(31 + start, model.alipayName);

    statement.ap(32 + start, model.bindThirdsSave);

    statement.ap(33 + start, model.certIdListSave);

    statement.ap(34 + start, model.nickNameStatus);

    statement.ap(35 + start, model.payAccountId);
  }

  /**
   * Fills the 36 placeholders of getUpdateStatementQuery(). Slots 1 to 35 follow the SET list in
   * column order, and slot 36 is the WHERE `mobileNo`. mobileNo is bound twice, at 4 and at 36,
   * both from the model's current value. So the update finds the row by the mobileNo the model
   * holds now; a row stored under an earlier mobileNo is not matched.
   */
  public final void bindUpdateArgs(com.raizlabs.android.dbflow.structure.b.g statement,
      ThirdLoginUser model) {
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

    statement.ap(25, model.hasPassword);

    statement.ap(26, model.thirdUser);

    statement.ap(27, model.nickName);

    statement.ap(28, model.isBindThird);

    statement.ap(29, model.wxName);

    statement.ap(30, model.qqName);

    statement.ap(31, model.alipayName);

    statement.ap(32, model.bindThirdsSave);

    statement.ap(33, model.certIdListSave);

    statement.ap(34, model.nickNameStatus);

    statement.ap(35, model.payAccountId);
    // primary key for the WHERE clause
    statement.ap(36, model.mobileNo);
  }

  /**
   * Binds the single placeholder of getDeleteStatementQuery(). Deletion matches on mobileNo only,
   * so any row with the model's mobileNo is removed regardless of its other fields.
   */
  public final void bindDeleteArgs(com.raizlabs.android.dbflow.structure.b.g statement,
      ThirdLoginUser model) {
    statement.ap(1, model.mobileNo);
  }

  /**
   * Each value is read by column name, not by position, so this method does not depend on the
   * column order used by the binding methods. collectionNum, businessNum and
   * faceComparasionLoginCount use one reader, logintime uses another, and every other field uses
   * the string reader. A column whose type changes needs its reader changed here.
   */
  public final void readFromCursor(j cursor, ThirdLoginUser model) {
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
  public final boolean exists(ThirdLoginUser model, i wrapper) {

    return modelExists(model, wrapper);
  }

  /**
   * The existence test uses only buildPrimaryCondition(). A stored row counts as existing when its
   * mobileNo matches, whatever its other columns hold.
   */
  public final boolean modelExists(ThirdLoginUser model, i wrapper) {
    return x.l().bW(ThirdLoginUser.class).a(buildPrimaryCondition(model)).w(wrapper);
  }

  @Override
  public final u getPrimaryConditionClause(ThirdLoginUser model) {
    return buildPrimaryCondition(model);
  }

  /**
   * Rows are identified by mobileNo alone, matching PRIMARY KEY(`mobileNo`) in getCreationQuery().
   * Existence checks and getPrimaryConditionClause() both use this one condition.
   */
  public final u buildPrimaryCondition(ThirdLoginUser model) {
    u clause = u.bGS();
    clause.c(ThirdLoginUserAdapter.mobileNo.ev(model.mobileNo));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 35 columns and 35 placeholders, in the same order as bindInsertArgs and
    // ALL_COLUMN_PROPERTIES. A count mismatch leaves slots unbound or out of range.
    return "INSERT INTO `ThirdLoginUser`(`userId`,`userName`,`sex`,`mobileNo`,`idCard`,`address`,`headImg`,`idPassed`,`email`,`marry`,`volk`,`birthday`,`birthPlace`,`degree`,`census`,`token`,`hasOpenface`,`collectionNum`,`businessNum`,`mid`,`yqbToken`,`sign`,`logintime`,`faceComparasionLoginCount`,`hasPassword`,`thirdUser`,`nickName`,`isBindThird`,`wxName`,`qqName`,`alipayName`,`bindThirdsSave`,`certIdListSave`,`nickNameStatus`,`payAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an existing table as it is. A column added to this string does not reach
    // databases where the table already exists. mobileNo is the only key column, so at most one
    // row is stored per mobileNo.
    return "CREATE TABLE IF NOT EXISTS `ThirdLoginUser`(`userId` TEXT, `userName` TEXT, `sex` TEXT, `mobileNo` TEXT, `idCard` TEXT, `address` TEXT, `headImg` TEXT, `idPassed` TEXT, `email` TEXT, `marry` TEXT, `volk` TEXT, `birthday` TEXT, `birthPlace` TEXT, `degree` TEXT, `census` TEXT, `token` TEXT, `hasOpenface` TEXT, `collectionNum` INTEGER, `businessNum` INTEGER, `mid` TEXT, `yqbToken` TEXT, `sign` TEXT, `logintime` INTEGER, `faceComparasionLoginCount` INTEGER, `hasPassword` TEXT, `thirdUser` TEXT, `nickName` TEXT, `isBindThird` TEXT, `wxName` TEXT, `qqName` TEXT, `alipayName` TEXT, `bindThirdsSave` TEXT, `certIdListSave` TEXT, `nickNameStatus` TEXT, `payAccountId` TEXT, PRIMARY KEY(`mobileNo`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ThirdLoginUser` SET `userId`=?,`userName`=?,`sex`=?,`mobileNo`=?,`idCard`=?,`address`=?,`headImg`=?,`idPassed`=?,`email`=?,`marry`=?,`volk`=?,`birthday`=?,`birthPlace`=?,`degree`=?,`census`=?,`token`=?,`hasOpenface`=?,`collectionNum`=?,`businessNum`=?,`mid`=?,`yqbToken`=?,`sign`=?,`logintime`=?,`faceComparasionLoginCount`=?,`hasPassword`=?,`thirdUser`=?,`nickName`=?,`isBindThird`=?,`wxName`=?,`qqName`=?,`alipayName`=?,`bindThirdsSave`=?,`certIdListSave`=?,`nickNameStatus`=?,`payAccountId`=? WHERE `mobileNo`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThirdLoginUser` WHERE `mobileNo`=?";
  }
}
