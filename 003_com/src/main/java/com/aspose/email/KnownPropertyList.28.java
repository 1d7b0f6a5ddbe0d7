package com.aspose.email;

// Well-known MAPI property descriptor constants, from IN_CONFLICT through MESSAGE_LOCALE_ID.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     *   Признак конфликта.
     */
    public static final PidTagPropertyDescriptor IN_CONFLICT = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x666C, 11);
    /**
     *   Начальная панель сведений.
     */
    public static final PidTagPropertyDescriptor INITIAL_DETAILS_PANE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3F08, 3);
    /**
     *   Инициалы.
     */
    public static final PidTagPropertyDescriptor INITIALS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A0A, 31);
    /**
     *   ИД сообщения, на которое дан ответ.
     */
    public static final PidTagPropertyDescriptor IN_REPLY_TO_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1042, 31);
    /**
     *   Ключ экземпляра.
     */
    public static final PidTagPropertyDescriptor INSTANCE_KEY = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0xFF6, 258);
    /**
     *   Номер экземпляра.
     */
    public static final PidTagPropertyDescriptor INSTANCE_NUM = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x674E, 3);
    /**
     *   ИД экземпляра.
     */
    public static final PidTagPropertyDescriptor INST_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x674D, 20);
    /**
     *   Кодовая страница интернета.
     */
    public static final PidTagPropertyDescriptor INTERNET_CODEPAGE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3FDE, 3);
    /**
     *   Переопределение формата.
     */
    public static final PidTagPropertyDescriptor INTERNET_MAIL_OVERRIDE_FORMAT = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x5902, 3);
    /**
     *   Интернет-идентификатор сообщения.
     */
    public static final PidTagPropertyDescriptor INTERNET_MESSAGE_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1035, 31);
    /**
     *   Ссылки.
     */
    public static final PidTagPropertyDescriptor INTERNET_REFERENCES = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1039, 31);
    /**
     *   ИД записи папки встреч IPM.
     */
    public static final PidTagPropertyDescriptor IPM_APPOINTMENT_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x36D0, 258);
    /**
     *   ИД записи папки контактов IPM.
     */
    public static final PidTagPropertyDescriptor IPM_CONTACT_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x36D1, 258);
    /**
     *   ИД записи папки черновиков IPM.
     */
    public static final PidTagPropertyDescriptor IPM_DRAFTS_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x36D7, 258);
    /**
     *   ИД записи папки дневника IPM.
     */
    public static final PidTagPropertyDescriptor IPM_JOURNAL_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x36D2, 258);
    /**
     *   ИД записи папки заметок IPM.
     */
    public static final PidTagPropertyDescriptor IPM_NOTE_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x36D3, 258);
    /**
     *   ИД записи папки задач IPM.
     */
    public static final PidTagPropertyDescriptor IPM_TASK_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x36D4, 258);
    /**
     *   Номер ISDN.
     */
    public static final PidTagPropertyDescriptor ISDN_NUMBER = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A2D, 31);
    /**
     *   Junk Add Recipients.
     */
    public static final PidTagPropertyDescriptor JUNK_ADD_RECIPIENTS_TO_SAFE_SENDERS_LIST = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6103, 3);
    /**
     *   Junk включают контакты.
     */
    public static final PidTagPropertyDescriptor JUNK_INCLUDE_CONTACTS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6100, 3);
    /**
     *   Постоянно удаление сообщений Junk.
     */
    public static final PidTagPropertyDescriptor JUNK_PERMANENTLY_DELETE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6102, 3);
    /**
     *   Junk фишинг позволяет ссылки.
     */
    public static final PidTagPropertyDescriptor JUNK_PHISHING_ENABLE_LINKS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6107, 11);
    /**
     *   Порог фильтра нежелательной почты.
     */
    public static final PidTagPropertyDescriptor JUNK_THRESHOLD = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6101, 3);
    /**
     *   Ключевое слово.
     */
    public static final PidTagPropertyDescriptor KEYWORD = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A0B, 31);
    /**
     *   Язык.
     */
    public static final PidTagPropertyDescriptor LANGUAGE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A0C, 31);
    /**
     *   Время последнего изменения.
     */
    public static final PidTagPropertyDescriptor LAST_MODIFICATION_TIME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3008, 64);
    /**
     *   ИД записи последнего изменившего.
     */
    public static final PidTagPropertyDescriptor LAST_MODIFIER_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3FFB, 258);
    /**
     *   Имя последнего изменившего.
     */
    public static final PidTagPropertyDescriptor LAST_MODIFIER_NAME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3FFA, 31);
    /**
     *   Последний выполненный глагол.
     */
    public static final PidTagPropertyDescriptor LAST_VERB_EXECUTED = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1081, 3);
    /**
     *   Время выполнения последнего глагола.
     */
    public static final PidTagPropertyDescriptor LAST_VERB_EXECUTION_TIME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1082, 64);
    /**
     *   Заголовок справки списка рассылки.
     */
    public static final PidTagPropertyDescriptor LIST_HELP = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1043, 31);
    /**
     *   Заголовок подписки на список рассылки.
     */
    public static final PidTagPropertyDescriptor LIST_SUBSCRIBE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1044, 31);
    /**
     *   Заголовок отмены подписки на список рассылки.
     */
    public static final PidTagPropertyDescriptor LIST_UNSUBSCRIBE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1045, 31);
    /**
     *   Локальное время фиксации.
     */
    public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6709, 64);
    /**
     *   Наибольшее локальное время фиксации.
     */
    public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME_MAX = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x670A, 64);
    /**
     *   ИД локали.
     */
    public static final PidTagPropertyDescriptor LOCALE_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x66A1, 3);
    /**
     *   Населённый пункт.
     */
    public static final PidTagPropertyDescriptor LOCALITY = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A27, 31);
    /**
     *   Местоположение.
     */
    public static final PidTagPropertyDescriptor TAG_LOCATION = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A0D, 31);
    /**
     *   ИД записи владельца почтового ящика.
     */
    public static final PidTagPropertyDescriptor MAILBOX_OWNER_ENTRY_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x661B, 258);
    /**
     *   Имя владельца почтового ящика.
     */
    public static final PidTagPropertyDescriptor MAILBOX_OWNER_NAME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x661C, 31);
    /**
     *   Имя менеджера.
     */
    public static final PidTagPropertyDescriptor MANAGER_NAME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A4E, 31);
    /**
     *   Сигнатура сопоставления.
     */
    public static final PidTagPropertyDescriptor MAPPING_SIGNATURE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0xFF8, 258);
    /**
     *   Максимальный размер отправки сообщения.
     */
    public static final PidTagPropertyDescriptor MAXIMUM_SUBMIT_MESSAGE_SIZE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x666D, 3);
    /**
     *   ИД участника.
     */
    public static final PidTagPropertyDescriptor MEMBER_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6671, 20);
    /**
     *   Имя участника.
     */
    public static final PidTagPropertyDescriptor MEMBER_NAME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6672, 31);
    /**
     *   Права участника.
     */
    public static final PidTagPropertyDescriptor MEMBER_RIGHTS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x6673, 3);
    /**
     *   Вложения сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_ATTACHMENTS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0xE13, 13);
    /**
     *   Флаг: сообщение отправлено мне в копии.
     */
    public static final PidTagPropertyDescriptor MESSAGE_CC_ME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x58, 11);
    /**
     *   Класс сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_CLASS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x1A, 31);
    /**
     *   Кодовая страница сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_CODEPAGE = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3FFD, 3);
    /**
     *   Время доставки сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_DELIVERY_TIME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0xE06, 64);
    /**
     *   Формат редактора сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_EDITOR_FORMAT = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x5909, 3);
    /**
     *   Флаги сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_FLAGS = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0xE07, 3);
    /**
     *   Общее имя системы обработки сообщений.
     */
    public static final PidTagPropertyDescriptor MESSAGE_HANDLING_SYSTEM_COMMON_NAME = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3A0F, 31);
    /**
     *   Идентификатор локали сообщения.
     */
    public static final PidTagPropertyDescriptor MESSAGE_LOCALE_ID = new PidTagPropertyDescriptor(
        ResourceStringLookup.lookup(""), 0x3FF1, 3);
}
