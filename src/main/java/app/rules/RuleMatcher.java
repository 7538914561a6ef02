/*
 * Decides a path by checking every rule in list order; each match overwrites the answer with that
 * rule's include flag.
 */
package app.rules;

import java.nio.file.Path;
import java.util.List;

/**
 * The backup's file matcher, built from the rules: the last rule that matches a path decides
 * whether it is backed up, and a path that no rule matches is left out.
 */
public final class RuleMatcher {
    public final List<Rule> rules;

    public RuleMatcher(List<Rule> rules) {
        this.rules = rules;
    }

    public final boolean matches(Path path) {
        // Starts false, so no rules or no match means excluded. For example, including /a and then
        // excluding /a/tmp leaves /a/tmp/x out.
        boolean included = false;
        for (Rule rule : rules) {
            if (rule.matches(path)) {
                included = rule.include;
            }
        }
        return included;
    }
}
