/*
 * Plain pair of public question and answer strings, both null until assigned.
 */
package com.solrino.ningxiangconnect.bean;

public class IssueBean {
    public String question;
    public String answer;
}
