/*
 * Singleton value provider: each get call fetches the account service from the service locator's
 * provider and returns that service's info.
 */
package unnamed;

public final class AccountInfoProvider implements ValueProvider3 {
   public static final AccountInfoProvider INSTANCE = new AccountInfoProvider();

   @Override
   public final Object get() {
      DexConstant constant = DexConstants.IO;
      return ((AccountService)ServiceLocator.INSTANCE.provider.get()).getInfo();
   }

}
