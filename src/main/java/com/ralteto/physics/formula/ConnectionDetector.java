/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.ralteto.physics.formula;

public class ConnectionDetector {
}
