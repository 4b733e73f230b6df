package app.calc;

/**
 * Result of Evaluator.evaluate: either Ok (a finite value) or Err (a reason).
 */
public interface EvaluationResult {
}
