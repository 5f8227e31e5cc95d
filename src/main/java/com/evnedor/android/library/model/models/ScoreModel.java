/*
 * Carries only the code of a points-earning action; the field is final and set once in the
 * constructor.
 */
package com.evnedor.android.library.model.models;

/**
 * A points event posted on the bus when the user does something that earns points; code names the action.
 */
public class ScoreModel {

    private final String code;

    public ScoreModel(String code) {
        this.code = code;
    }
}
