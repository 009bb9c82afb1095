/*
 * Parses a raw command string into a command object and returns it, choosing the parser by command
 * type and handing it the payload. Some parsers also receive the shared SdkClient. If the parsed
 * command carries an event, that event goes to the dispatcher before the command is returned. A
 * parser failure is logged and gives null. An unknown type is logged twice, once with the type
 * alone and once with the whole command, and also gives null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CommandFactory implements CommandCreator {
   public final SdkClient context;
   public final EventDispatcher dispatcher;

   public CommandFactory(SdkClient context, EventDispatcher dispatcher) {
      this.context = context;
      this.dispatcher = dispatcher;
   }

   @Override
   public BaseCommand createCommand(String command) {
      // The first four characters name the command type, the rest is its payload.
      String type = StringsKt.take(command, 4);
      // A string shorter than four characters makes this count negative. For example, "AB" gives
      // -2. That case throws IllegalArgumentException here, outside the try below, so it reaches
      // the caller instead of being logged.
      int payloadLength = command.length() - 4;
      if (payloadLength < 0) {
         String message = "Requested character count " + payloadLength + " is less than zero.";
         throw new IllegalArgumentException(message.toString());
      }

      int length = command.length();
      // At this point payloadLength never exceeds length, so this always equals substring(4). For
      // example, "MESG{...}" yields "{...}".
      String payload = command.substring(length - (payloadLength > length ? length : payloadLength));
      BaseCommand result = null;

      // Any Exception thrown while building a command is caught and logged, and result stays null,
      // so callers must handle a null return.
      try {
         if (Intrinsics.areEqual(type, CommandType.LOGI.name())) {
            result = LoginResponse2.parse(this.context, payload);
         } else if (Intrinsics.areEqual(type, CommandType.READ.name())) {
            // The match is case-sensitive on the quoted key. READ payloads that contain "req_id"
            // become a TimedCommand, and all other READ payloads become a ReadCommand.
            if (StringsKt.contains(payload, "\"req_id\"", false)) {
               result = new TimedCommand(payload);
            } else {
               result = new ReadCommand(this.context, payload);
            }
         } else if (Intrinsics.areEqual(type, CommandType.SYEV.name())) {
            result = new ChannelCommand(this.context, payload);
         } else if (Intrinsics.areEqual(type, CommandType.DLVR.name())) {
            result = new UpdatedLongsParser(payload);
         } else if (Intrinsics.areEqual(type, CommandType.EXPR.name())) {
            result = new ExprCommand(payload);
         } else if (Intrinsics.areEqual(type, CommandType.MESG.name())) {
            result = new MessageCommand(payload, false, 2);
         } else if (Intrinsics.areEqual(type, CommandType.FILE.name())) {
            result = new UploadSuccess(payload, false, 2);
         } else if (Intrinsics.areEqual(type, CommandType.BRDM.name())) {
            result = new StringKeyedRequest(payload);
         } else if (Intrinsics.areEqual(type, CommandType.ADMM.name())) {
            result = new AdminCommand(payload);
         } else if (Intrinsics.areEqual(type, CommandType.MEDI.name())) {
            result = new MediaCommand(payload);
         } else if (Intrinsics.areEqual(type, CommandType.FEDI.name())) {
            result = new FederatedCommand(payload);
         } else if (Intrinsics.areEqual(type, CommandType.AEDI.name())) {
            result = new AdminEventCommand(payload);
         } else if (Intrinsics.areEqual(type, CommandType.MRCT.name())) {
            result = new ChannelFeed(payload);
         } else if (Intrinsics.areEqual(type, CommandType.DELM.name())) {
            result = new MessageIdParser(payload);
         } else if (Intrinsics.areEqual(type, CommandType.MTHD.name())) {
            result = new NamedContextHolder(this.context, payload);
         } else if (Intrinsics.areEqual(type, CommandType.EROR.name())) {
            result = new ApiErrorResponse(payload);
         } else if (Intrinsics.areEqual(type, CommandType.USEV.name())) {
            result = new ContextTask(this.context, payload);
         } else if (Intrinsics.areEqual(type, CommandType.ENTR.name())) {
            result = new ChannelEnterEvent(payload);
         } else if (Intrinsics.areEqual(type, CommandType.EXIT.name())) {
            result = new ChannelEntryEvent(payload);
         } else if (Intrinsics.areEqual(type, CommandType.MCNT.name())) {
            result = new ChannelListResponse(payload);
         } else if (Intrinsics.areEqual(type, CommandType.PEDI.name())) {
            result = new PollCommand(payload);
         } else if (Intrinsics.areEqual(type, CommandType.VOTE.name())) {
            result = new VoteCommand(payload);
         } else {
            String message = Intrinsics.concat("Discard a command: ", type);
            LogHelper.logTagged(LogHelper.defaultTag, message);
            LogHelper.logFormatted(Intrinsics.concat("Discard a command: ", command));
         }
      } catch (Exception e) {
         LogHelper.logDebugThrowable(e);
      }

      // A command with no event is returned without dispatching anything. Otherwise, dispatch
      // completes before the caller receives the command.
      if (result != null) {
         CommandEvent event = result.event;
         if (event != null) {
            this.dispatcher.dispatch(event, null, false, 0L);
         }
      }

      return result;
   }
}
