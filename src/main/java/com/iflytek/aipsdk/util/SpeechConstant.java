/*
 * Holds the string keys and values that name parameters and engine kinds across the SDK. Each one
 * is a public static final String, so two constants with equal text are interchangeable wherever
 * the text is compared with equals. The private constructor keeps the class from being
 * instantiated.
 */
package com.iflytek.aipsdk.util;

public class SpeechConstant {
	public static final String LANGUAGE = "language";

	/**
	 * PARAM and PARAMS differ by one letter and are separate keys, so a value stored under one is
	 * not found under the other.
	 */
	public static final String PARAM = "param";

	public static final String SUBJECT = "subject";

	public static final String TYPE = "type";

	public static final String VAD_BOS = "vad_bos";

	public static final String VAD_EOS = "vad_eos";

	public static final String SAMPLE_RATE = "sample_rate";

	public static final String SAMPLE_BIT = "sample_bit";

	public static final String PARAMS = "params";

	public static final String NET_CHECK = "net_check";

	/**
	 * TIMEOUT and TIME_OUT are also separate texts, one without and one with the underscore, and
	 * SPEECH_TIMEOUT is a third key.
	 */
	public static final String TIMEOUT = "timeout";

	public static final String SPEECH_TIMEOUT = "speech_timeout";

	public static final String ENGINE_MODE = "engine_mode";

	public static final String ENGINE_TYPE = "engine_type";

	public static final String AUDIO_SOURCE = "audio_source";

	public static final String ASR_SOURCE_PATH = "asr_source_path";

	public static final String FILTER_AUDIO_TIME = "filter_audio_time";

	public static final String LOCAL_GRAMMAR = "local_grammar";

	public static final String CLOUD_GRAMMAR = "cloud_grammar";

	public static final String GRAMMAR_TYPE = "grammar_type";
	
	public static final String GRAMMAR_NAME = "grammar_name";
	
	public static final String GRAMMAR_LIST = "grammar_list";
	
	public static final String LOCAL_GRAMMAR_PACKAGE="local_grammar_package";

	public static final String NOTIFY_RECORD_DATA = "notify_record_data";

	public static final String MIXED_THRESHOLD = "mixed_threshold";

	public static final String MIXED_TYPE = "mixed_type";

	public static final String MIXED_TIMEOUT = "mixed_timeout";

	public static final String ASR_THRESHOLD = "asr_threshold";

	public static final String LEXICON_TYPE = "lexicon_type";
	
	public static final String ASR_NBEST = "asr_nbest";
	
	/**
	 * Its text equals ResourceUtil.TTS_RES_PATH, so a value stored under either name is read back
	 * under the other.
	 */
	public static final String TTS_RES_PATH_KEY = "tts_res_path";

	public static final String URL = "url";

	/**
	 * Same text as ResourceUtil.IVW_RES_PATH, so the two names address one key.
	 */
	public static final String IVW_RES_PATH_KEY = "ivw_res_path";
	
	public static final String VAD_RES = "vad_res";

	/**
	 * The text is macid, with no underscore, unlike the constant name.
	 */
	public static final String MAC_ID="macid";

	public static final String CA_PATH="ca_path";
	
	public static final String RES="res";
	
	/**
	 * The text is appid, without the underscore in the name.
	 */
	public static final String APP_ID="appid";

	public static final String UID = "uid";
	
	public static final String URL_IAT="url_iat";
	
	public static final String TIME_OUT = "time_out";

	public static final String SVC="svc";
	
	public static final String VID = "vid";
	
	public static final String TXT_CODE = "txt_code";
	
	public static final String AUF = "auf";
	
	public static final String AUE = "aue";

	public static final String WAP_PROXY = "wap_proxy";

	public static final String FORCE_LOGIN="force_login";

	public static final String LIB_NAME = "lib_name";

	public static final String RESULT_TYPE = "result_type";

	public static final String RESULT_LEVEL="result_level";

	public static final String ACCENT="accent";

	public static final String DOMAIN="domain";

	public static final String VAD_ENABLE = "vad_enable";

	public static final String IVW_THRESHOLD = "ivw_threshold";

	public static final String KEEP_ALIVE="keep_alive";

	public static final String IVW_SHOT_WORD="ivw_shot_word";

	public static final String IVW_ENROLL_RES_PATH="ivw_enroll_res_path";

	public static final String IVW_ENROLL_DEST_PATH="ivw_enroll_dest_path";

	public static final String IVW_ENROLL_TMIN="ivw_enroll_tmin";

	public static final String IVW_ENROLL_TMAX="ivw_enroll_tmax";

	public static final String IVW_VOL_CHECK="ivw_vol_check";

	public static final String IVW_ENROLL_TIMES="ivw_enroll_times";

	public static final String IVW_NET_MODE="ivw_net_mode";
	
	public static final String VOICE_NAME = "voice_name";
	
	public static final String EMOT = "emot";
	
	public static final String NEXT_TEXT = "next_text";
	
	public static final String LOCAL_SPEAKERS = "local_speakers";
	
	public static final String SPEED = "speed";
	
	public static final String PITCH = "pitch";
	
	public static final String VOLUME = "volume";

	public static final String BACKGROUND_SOUND = "background_sound";

	public static final String TTS_BUFFER_TIME = "tts_buffer_time";

	public static final String TTS_PLAY_STATE = "tts_play_state";

	public static final String TTS_DATA_NOTIFY = "tts_data_notify";

	/**
	 * Each *_interrupt_error key here (tts, isv, ise, asr, mfv) has its own text, so the setting
	 * is separate for each kind and one does not stand in for another.
	 */
	public static final String TTS_INTERRUPT_ERROR = "tts_interrupt_error";

	public static final String TTS_SPELL_INFO = "tts_spell_info";
	
	public static final String AUDIO_FORMAT = "audio_format";

	public static final String STREAM_TYPE = "stream_type";
	
	public static final String REQUEST_AUDIO_FOCUS = "request_audio_focus";
	
	public static final String ASR_WBEST = "asr_wbest";
	
	/**
	 * Declared final static rather than static final; the modifier order has no effect in Java.
	 */
	public final static String ASR_PTT="asr_ptt";

	public final static String ASR_DWA="asr_dwa";

	public static final String NLP_VERSION = "nlp_version";
	
	public static final String LOCAL = "local";
	
	public static final String CLOUD = "cloud";
	
	public static final String MIX = "mix";
	
	/**
	 * AUTO_ALT further down has the same text, auto.
	 */
	public static final String AUTO = "auto";
	
	/**
	 * SST, SST_ALT1, SST_ALT2 and SST_ALT3 all hold sst, so any of the four matches the same key.
	 */
	public static final String SST = "sst";
	
	/**
	 * Same text as VID, so either constant matches the same key.
	 */
	public static final String VID_ALT = "vid";
	
	public static final String RGN = "rgn";
	
	/**
	 * The audio path keys share one pattern, a prefix followed by _audio_path (isv, ise, ist, tts,
	 * asr), and each is a separate key.
	 */
	public static final String ISV_AUDIO_PATH = "isv_audio_path";
	
	public static final String CMD = "cmd";
	
	public static final String ISV_INTERRUPT_ERROR = "isv_interrupt_error";
	
	public static final String SST_ALT1 = "sst";
	
	public static final String USER_MODEL_ID = "user_model_id";
	
	public static final String CATEGORY = "category";
	
	public static final String ENT = "ent";
	
	public static final String PARSED = "parsed";
	
	public static final String AUTO_TRACKING = "auto_tracking";
	
	public static final String TRACK_TYPE = "track_type";
	
	public static final String ISE_INTERRUPT_ERROR = "ise_interrupt_error";
	
	public static final String ISE_AUDIO_PATH = "ise_audio_path";
	
	public static final String ISE_SOURCE_PATH = "ise_source_path";
	
	public static final String SST_ALT2 = "sst";
	
	public static final String IVW_WORD_PATH = "ivw_word_path";
	
	/**
	 * TTS_TYPE, ASR_TYPE and IVW_TYPE hold the same texts as TTS_ENGINE, ASR_ENGINE and IVW_ENGINE
	 * below, so each pair is interchangeable.
	 */
	public static final String TTS_TYPE = "tts";
	
	public static final String ASR_TYPE = "asr";
	
	public static final String IVW_TYPE = "ivw";
	
	public static final String ALL = "all";
	
	public static final String SID = "sid";
	
	/**
	 * No underscore here either: the text is syncid.
	 */
	public static final String SYNC_ID = "syncid";
	
	public static final String SPOS = "spos";

	public static final String IST_AUDIO_PATH = "ist_audio_path";

	public static final String IST_SESSION_TRY = "ist_session_try";
	
	public static final String TTS_AUDIO_PATH = "tts_audio_path";
	
	public static final String DATA_TYPE = "data_type";
	
	public static final String ASR_AUDIO_PATH = "asr_audio_path";
	
	public static final String ASR_INTERRUPT_ERROR = "asr_interrupt_error";
	
	public static final String ASR_NOMATCH_ERROR = "asr_nomatch_error";
	
	public static final String ASR_NET_PERF = "asr_net_perf";
	
	/**
	 * ASR_ENGINE equals ASR_TYPE, and tts and ivw pair up the same way with their _TYPE twins;
	 * NLU, IVP, WFR and EVA have no twin.
	 */
	public static final String ASR_ENGINE = "asr";

	public static final String TTS_ENGINE = "tts";

	public static final String NLU = "nlu";

	public static final String IVW_ENGINE = "ivw";

	public static final String IVP = "ivp";

	public static final String WFR = "wfr";

	public static final String EVA = "eva";
	
	public static final String MSC = "msc";

	public static final String PLUS = "plus";
	
	/**
	 * Same text as AUTO.
	 */
	public static final String AUTO_ALT = "auto";
	
	public static final String TEXT_ENCODING="text_encoding";
	
	public static final String TEXT_BOM = "text_bom";
	
	public static final String AUTH_ID = "auth_id";
	
	public static final String SST_ALT3 = "sst";
	
	public static final String VCM = "vcm";
	
	public static final String SCENES = "scenes";
	
	public static final String AFC = "afc";
	
	public static final String MFV_DATA_PATH = "mfv_data_path";
	
	public static final String MFV_INTERRUPT_ERROR = "mfv_interrupt_error";
	
	public static final String PROT_TYPE = "prot_type";
	
	/**
	 * Private and empty, so the class only holds its static fields and cannot be created from
	 * outside.
	 */
	private SpeechConstant() {
	}
}
