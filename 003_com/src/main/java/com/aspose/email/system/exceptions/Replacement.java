package com.aspose.email.system.exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Class implements basic replacement functionality
*/
class Replacement
{

    /** Pattern to search for**/
    String pattern;
    /** Replacement string**/
    String replacement;
    
    /**
     * Parse string patterns, and obtain list of Replacement objects
     * @param args pairs of pattern/replacement
     * @return list of replacement object
     */
    static List<Replacement> parsePairs(String... args){
        List<Replacement> res = new ArrayList<Replacement>();
        String key = "";
        String value = "";
        for (int i = 0; i < args.length; i+=2){
            key = args[i];
            value = args[i+1];
            res.add(new Replacement(key, value));
        }
        return res;
    }
    
    /**
     * Construct replacement object
     * @param pattern pattern to search
     * @param replacement pattern to replace
     */
    Replacement(String pattern, String replacement){
        this.pattern = pattern;
        this.replacement = replacement;
    }
    
    /**
     * Getter for pattern
     * @return pattern that will be searched
     */
    public String getPattern(){
        return pattern;
    }
    
    /**
     * Getter for pattern for replacing
     * @return pattern that will be replaced with
     */
    public String getReplacement(){
        return replacement;
    }
    
}
