/*
 * Declares the empty class IMP in the integration package.
 */
package bluedart.integration;

public class IMP 
{
}
