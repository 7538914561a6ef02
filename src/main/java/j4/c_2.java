package j4;

import java.nio.file.Path;
import java.util.List;

import app.rules.Rule;

/**
 * The backup's file matcher, built from the rules: the last rule that matches a path decides
 * whether it is backed up, and a path that no rule matches is left out.
 */
public final class c_2 {
    public final List<Rule> rules;

    public c_2(List<Rule> rules) {
        this.rules = rules;
    }

    public final boolean h1(Path path) {
        boolean included = false;
        for (Rule rule : rules) {
            if (rule.matches(path)) {
                included = rule.include;
            }
        }
        return included;
    }
}
