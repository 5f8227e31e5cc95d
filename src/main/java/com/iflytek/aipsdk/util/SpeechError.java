/*
 * Turns an SDK error code into an exception that carries both the code and a description looked up
 * from ErrorStrings. The int constructor maps the code to one of the ERROR_TYPE indices through a
 * chain of exact values and ranges, then through two switches that can override that choice. It
 * stores the text that ErrorStrings gives for that index. The Exception constructor skips the
 * lookup and uses the wrapped exception's text under a fixed code. The message methods and
 * toString only combine the stored message and code, so neither changes after construction.
 */
package com.iflytek.aipsdk.util;

import com.iflytek.aipsdk.resource.ErrorStrings;
import com.iflytek.util.Logs;

/**异常类*/
public class SpeechError extends Exception {


	/**
	 * Uses code 20999 with no ErrorStrings lookup, so message is exactly e.toString() and no error
	 * type is chosen.
	 */
	public SpeechError(Exception e){
		this.mErrorCode = 20999;
		this.message = e.toString();
	}
	
	/**
	 * 获取错误码对应的描述
	 * @return 此错误码的描述
	 */
	public String getErrorMessage(){
		
		return this.message;
	}
	
	/**
	 * 返回友好格式化后的错误信息
	 */
	public String getDisplayMessage(boolean isShowCode){
		// With isShowCode true, a message "M" and code 20003 give "M...<br>(" + getCodeLabel(0) +
		// ":20003)"; with false, just "M...".
		String msg = message+"...";
		if(isShowCode){
			msg+="<br>(";
			msg+= ErrorStrings.getCodeLabel(0)+":";
			msg+=mErrorCode +")";
		}
		return msg;
	}
	
	/**
	 * 返回格式化后的错误信息
	 */
	public String getFormattedMessage(boolean isShowCode){
		
		// Same layout as getDisplayMessage but uses "." and no "<br>", giving "M.(" + label +
		// ":20003)" when isShowCode is true and the bare message otherwise.
		String msg = message;
		if(isShowCode){
			msg+=".";
			msg+="(";
			msg+= ErrorStrings.getCodeLabel(0)+":";
			msg+=mErrorCode +")";
		}
		return msg;
	}
	
	/**
	 * 获取此错误的错误码
	 * @return 此错误的错误码
	 */
	public int getErrorCode() {
		 
		return mErrorCode;
	}
		
	
	/**
	 * 获取此错误的格式化描述
	 */
	@Override
	public String toString()
	{
		// Always includes the code, so logging or concatenating this exception shows both the text
		// and the number.
		return getFormattedMessage(true);
	}
	
	private final static long serialVersionUID = 4434424251478985596L;
	/**
	 * ERROR_TYPE values are only indices handed to ErrorStrings.getErrorDescription; types 1 to 54
	 * are visible to subclasses and the package, and 55 to 68 are public.
	 */
	protected final static int ERROR_TYPE_1 = 1;
	protected final static int ERROR_TYPE_2 = 2;
	protected final static int ERROR_TYPE_3 = 3;
	protected final static int ERROR_TYPE_4 = 4;
	protected final static int ERROR_TYPE_5 = 5;
	protected final static int ERROR_TYPE_6 = 6;
	protected final static int ERROR_TYPE_7 = 7;
	protected final static int ERROR_TYPE_8 = 8;
	protected final static int ERROR_TYPE_9 = 9;
	protected final static int ERROR_TYPE_10 = 10;
	protected final static int ERROR_TYPE_11 = 11;
	protected final static int ERROR_TYPE_12 = 12;
	protected final static int ERROR_TYPE_13 = 13;
	protected final static int ERROR_TYPE_14 = 14;
	protected final static int ERROR_TYPE_15 = 15;
	protected final static int ERROR_TYPE_16 = 16;
	protected final static int ERROR_TYPE_17 = 17;
	protected final static int ERROR_TYPE_18 = 18;
	protected final static int ERROR_TYPE_19 = 19;
	protected final static int ERROR_TYPE_20 = 20;
	protected final static int ERROR_TYPE_21 = 21;
	protected final static int ERROR_TYPE_22 = 22;
	protected final static int ERROR_TYPE_23 = 23;
	protected final static int ERROR_TYPE_24 = 24;
	protected final static int ERROR_TYPE_25 = 25;
	protected final static int ERROR_TYPE_26 = 26;
	protected final static int ERROR_TYPE_27 = 27;
	protected final static int ERROR_TYPE_28 = 28;
	protected final static int ERROR_TYPE_29 = 29;
	protected final static int ERROR_TYPE_30 = 30;
	protected final static int ERROR_TYPE_31 = 31;
	protected final static int ERROR_TYPE_32 = 32;
	protected final static int ERROR_TYPE_33 = 33;
	protected final static int ERROR_TYPE_34 = 34;
	protected final static int ERROR_TYPE_35 = 35;
	protected final static int ERROR_TYPE_36 = 36;
	protected final static int ERROR_TYPE_37 = 37;
	protected final static int ERROR_TYPE_38 = 38;
	protected final static int ERROR_TYPE_39 = 39;
	protected final static int ERROR_TYPE_40 = 40;
	protected final static int ERROR_TYPE_41 = 41;
	protected final static int ERROR_TYPE_42 = 42;
	protected final static int ERROR_TYPE_43 = 43;
	protected final static int ERROR_TYPE_44 = 44;
	protected final static int ERROR_TYPE_45 = 45;
	protected final static int ERROR_TYPE_46 = 46;
	protected final static int ERROR_TYPE_47 = 47;
	protected final static int ERROR_TYPE_48 = 48;
	protected final static int ERROR_TYPE_49 = 49;
	protected final static int ERROR_TYPE_50 = 50;
	protected final static int ERROR_TYPE_51 = 51;
	protected final static int ERROR_TYPE_52 = 52;
	protected final static int ERROR_TYPE_53 = 53;
	protected final static int ERROR_TYPE_54 = 54;
	public final static int ERROR_TYPE_55 = 55;
	public final static int ERROR_TYPE_56 = 56;
	public final static int ERROR_TYPE_57 = 57;
	public final static int ERROR_TYPE_58 = 58;
	public final static int ERROR_TYPE_59 = 59;
	public final static int ERROR_TYPE_60 = 60;
	public final static int ERROR_TYPE_61 = 61;
	public final static int ERROR_TYPE_62 = 62;
	public final static int ERROR_TYPE_63 = 63;
	public final static int ERROR_TYPE_64 = 64;
	public final static int ERROR_TYPE_65 = 65;
	public final static int ERROR_TYPE_66 = 66;
	public final static int ERROR_TYPE_67 = 67;
	public final static int ERROR_TYPE_68 = 68;
	// 错误码
	private int mErrorCode = 0;
	/**
	 * Starts empty and is overwritten by both constructors, so a constructed error never keeps
	 * this default.
	 */
	private String message = "";
	/**
	 * 构造函数
	 * @param errorCode 错误码
	 */
	public SpeechError(final int errorCode) 
	{
		mErrorCode = errorCode;		
		
		// Logs the code as passed in, before any code below 531 is replaced.
		Logs.d("--SpeechError--", "errorCode : "+mErrorCode);
		// Any code below 531, including zero and negatives, is stored as 20003, so getErrorCode
		// never returns it.
		if(mErrorCode < 531){
			mErrorCode=20003;
		}
		// 未匹配的错误码使用默认错误类型
		int errType = ERROR_TYPE_3;
		// Tests the original argument, not mErrorCode. For codes of 531 or more the two are equal.
		// For a code such as 100, this branch is taken, but mErrorCode is now 20003, so no test
		// here matches and type 3 stays.
		if(errorCode < 20001){
			// The branches are tested in order and the first match wins; for example 10118 gives
			// type 11 and 10110 gives type 32.
			if( mErrorCode == 10118 ) {
				errType = ERROR_TYPE_11;
			}else if(10106 == mErrorCode || 10107 == mErrorCode || 10124 == mErrorCode){
				Logs.e("AIPSDK","["+Thread.currentThread().getName()+"][SpeechError][SpeechError] [Line "
						+Thread.currentThread().getStackTrace()[2].getLineNumber()+"] sdk errorcode"+mErrorCode);
				errType = ERROR_TYPE_7;
			}else if(errorCode == 10110){
				errType = ERROR_TYPE_32;
			}else if(errorCode == 10111){
				errType = ERROR_TYPE_28;
			}
			else if(errorCode >= 10200 && errorCode < 10300){
				errType = ERROR_TYPE_3;
			}
			else if(mErrorCode == 10114){
				errType = ERROR_TYPE_2;
			}else if(errorCode == 10117){
				errType = ERROR_TYPE_16;
			}else if(errorCode == 10101){
				errType = ERROR_TYPE_16;
			}
			else if(mErrorCode == 10113){
				errType = ERROR_TYPE_17;
			}else if(mErrorCode == 10116){
				errType = ERROR_TYPE_65;
			}
			else if(errorCode == 10121){
				errType = ERROR_TYPE_66;
			}
			else if(mErrorCode >= 10400 && mErrorCode<=10407){
				errType = ERROR_TYPE_18;
			}
			else if(mErrorCode >=11000 && mErrorCode<11099){
				if(mErrorCode==11005){
					errType = ERROR_TYPE_23;
				}else if(errorCode==11006){
					errType = ERROR_TYPE_24;
				}else{
					errType = ERROR_TYPE_18;
				}
			}
			else if(errorCode == 10129){
				errType = ERROR_TYPE_19;
			}
			else if(errorCode == 10109){
				errType = ERROR_TYPE_20;
			}
			else if(errorCode == 10702){
				errType = ERROR_TYPE_21;
			}
			else if(errorCode >= 10500 && errorCode < 10600){
				errType = ERROR_TYPE_22;
			}else if(errorCode >=11200 && errorCode<=11250){
				errType = ERROR_TYPE_25;
			}else if(errorCode >=14000 && errorCode<=14006){
				errType = ERROR_TYPE_31;
			}else if(errorCode >=16000 && errorCode<=16006){
				errType = ERROR_TYPE_31;
			}else if(errorCode==11401){
				errType = ERROR_TYPE_35;
			}else if(errorCode==11402){
				errType = ERROR_TYPE_36;
			}else if(errorCode==11403){
				errType = ERROR_TYPE_37;
			}else if(errorCode==11404){
				errType = ERROR_TYPE_38;
			}else if(errorCode==11405){
				errType = ERROR_TYPE_39;
			}else if(errorCode==11406){
				errType = ERROR_TYPE_40;
			}else if(errorCode==11407){
				errType = ERROR_TYPE_41;
			}else if(errorCode==11408){
				errType = ERROR_TYPE_42;
			}
			else if(errorCode==11501){
				errType = ERROR_TYPE_67;
			}
			else if(errorCode==11502){
				errType = ERROR_TYPE_65;
			}
			else if(errorCode==11503){
				errType = ERROR_TYPE_19;
			}
			
		}else if(mErrorCode < 30000){
			if( mErrorCode == 20001 || mErrorCode == 10204 ) {
				errType = ERROR_TYPE_1;
			}else if ( mErrorCode == 20002){
				errType = ERROR_TYPE_2;
			} else if( mErrorCode == 20003 ) {
				errType = ERROR_TYPE_3;
			} else if( mErrorCode == 20004 ) {
				errType = ERROR_TYPE_5;
			} else if( mErrorCode == 20005 ) {
				errType = ERROR_TYPE_10;
			} else if( mErrorCode == 20006 ) {
				errType = ERROR_TYPE_9;
			} else if( mErrorCode == 20007 ) {
				errType = ERROR_TYPE_12;
			} else if( mErrorCode == 20008 ) {
				errType = ERROR_TYPE_11;
			} else  if( mErrorCode == 20009 ) {
				errType = ERROR_TYPE_13;
			} else if( mErrorCode == 20010 ) {
				errType = ERROR_TYPE_14;
			}  else if(mErrorCode == 20012){
				errType = ERROR_TYPE_7;
			}else if(mErrorCode == 21003){
				errType = ERROR_TYPE_28;
			}else if(mErrorCode == 21002 || mErrorCode == 21001 ){
				errType = ERROR_TYPE_29;
			}else{
				errType = ERROR_TYPE_30;
			}

		}	
			
			
		
		// Runs after the chains above and takes precedence over them; 11610 gives type 64 whatever
		// was chosen before.
		if( mErrorCode==11610){
			errType = ERROR_TYPE_64;
		}else{
			// Codes 11600 to 11608 map one-to-one onto types 55 to 63; other codes leave errType
			// unchanged.
			switch(mErrorCode){
				case 11600: errType = ERROR_TYPE_55;break; 
				case 11601: errType = ERROR_TYPE_56;break; 
				case 11602: errType = ERROR_TYPE_57;break;
				case 11603: errType = ERROR_TYPE_58;break;
				case 11604: errType = ERROR_TYPE_59;break;
				case 11605: errType = ERROR_TYPE_60;break;
				case 11606: errType = ERROR_TYPE_61;break;
				case 11607: errType = ERROR_TYPE_62;break;
				case 11608: errType = ERROR_TYPE_63;break;
			}
			
			// Codes 11700 to 11711 map one-to-one onto types 43 to 54, replacing the type 3 that
			// the first chain leaves for them.
			switch (mErrorCode) {
			case 11700:	errType = ERROR_TYPE_43;	break;
			case 11701:	errType = ERROR_TYPE_44;	break;
			case 11702: errType = ERROR_TYPE_45;	break;
			case 11703: errType = ERROR_TYPE_46;	break;
			case 11704: errType = ERROR_TYPE_47;	break;
			case 11705: errType = ERROR_TYPE_48;	break;
			case 11706: errType = ERROR_TYPE_49;	break;
			case 11707: errType = ERROR_TYPE_50;	break;
			case 11708: errType = ERROR_TYPE_51;	break;
			case 11709: errType = ERROR_TYPE_52;	break;
			case 11710: errType = ERROR_TYPE_53;	break;
			case 11711: errType = ERROR_TYPE_54;	break;
			}
		}
		
		// The chosen type alone decides the text, so different codes that map to one type share
		// the same message.
		message  = ErrorStrings.getErrorDescription(errType);
	}

}
