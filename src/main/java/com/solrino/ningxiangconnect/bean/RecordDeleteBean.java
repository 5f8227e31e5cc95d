/*
 * Adds nothing; everything it has comes from SuperParser.
 */
package com.solrino.ningxiangconnect.bean;

public class RecordDeleteBean extends SuperParser {
}
