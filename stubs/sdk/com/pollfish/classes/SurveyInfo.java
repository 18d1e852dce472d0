/* Stand-in for Pollfish (not served): a finished survey. */
package com.pollfish.classes;

public class SurveyInfo {
}
