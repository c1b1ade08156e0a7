// Stand-in for the host's (OSATE 2) PropertyExpression: the base of every property value.
package org.osate.aadl2;

public abstract class PropertyExpression {
}
