/*
 * Ways an evaluation can fail, carried by Err and EvalException.
 */
package app.calc;

public enum ErrorReason { SYNTAX, DOMAIN, DIVIDE_ZERO, NOT_A_NUMBER }
