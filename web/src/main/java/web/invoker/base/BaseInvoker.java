/*
 * Empty abstract base through which the invokers here implement Invoker.
 */
package web.invoker.base;

abstract public class BaseInvoker implements Invoker {

}
