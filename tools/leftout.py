#!/usr/bin/env python3
"""Recomputes left-out.txt: the first-commit files that the build leaves out, each with its reason.

Loop: build with the current list (mvn compile); every file that kotlinc or javac reports an error
in goes on the list with its first error, and so does every file that names a listed file's classes
(through an import, a fully qualified name or a same-package name), with "needs <file>".
Repeats until the build compiles. Fixed entries (kept as they are) are those whose reason starts with '='.
usage: tools/leftout.py [--fresh | --repropagate]
  --fresh: start from the fixed entries only; --repropagate: keep the files with errors of their own
  unless they changed since left-out.txt was last committed
"""
import collections, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
STUBS = os.path.join(BASE, 'stubs/android')
LIST = os.path.join(BASE, 'left-out.txt')
BUILT = os.path.join(BASE, 'target/build-src/java') + '/'

def read_list():
    out = collections.OrderedDict()
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.rstrip('\n')
            if not line.strip() or line.lstrip().startswith('#'):
                continue
            path, _, why = line.partition(' :: ')
            out[path.strip()] = why.strip()
    return out

def write_list(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# First-commit files (relative to src/main/java) that the build leaves out, each with its reason.\n'
                '# Read by tools/prepare-sources.sh; recomputed by tools/leftout.py. Format: path :: reason\n')
        for p in sorted(entries):
            f.write(f'{p} :: {entries[p]}\n')

DECL_KT = re.compile(r'^(?:(?:public|internal|private|protected|abstract|open|sealed|data|enum|annotation|inline|value|inner|fun|expect|actual|final|const)\s+)*'
                     r'(?:class|interface|object|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
DECL_KT_FUN = re.compile(r'^(?:(?:public|internal|private|inline|suspend|operator|infix|tailrec|const|@JvmStatic)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[A-Za-z0-9_.<>?, *]+\.)?`?([A-Za-z_][A-Za-z0-9_]*)`?', re.M)
JVMNAME = re.compile(r'@file:JvmName\("([^"]+)"\)')
PKG = re.compile(r'^\s*package\s+([A-Za-z0-9_.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([A-Za-z0-9_.]+)(\.\*)?', re.M)
FQN = re.compile(r'\b((?:com\.briritia|com\.zallador|com\.microsoft\.clarity|com\.instacart|com\.google\.common\.io|unnamed)(?:\.[A-Za-z_][A-Za-z0-9_]*)+)')
TOKEN = re.compile(r'[A-Za-z_][A-Za-z0-9_]*')
COMMENTS = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)

def scan():
    files = {}
    for dp, _, fs in os.walk(SRC):
        for fn in fs:
            if fn.endswith(('.kt', '.java')):
                p = os.path.relpath(os.path.join(dp, fn), SRC)
                files[p] = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
    decl = collections.defaultdict(set)     # fqn -> files
    bypkg = collections.defaultdict(dict)   # pkg -> {simple name: files}
    info = {}
    for p, s in files.items():
        m = PKG.search(s); pkg = m.group(1) if m else ''
        names = set()
        stem = os.path.basename(p).rsplit('.', 1)[0]
        if p.endswith('.java'):
            names.add(stem)
        else:
            names |= set(DECL_KT.findall(s))
            names |= set(DECL_KT_FUN.findall(s))
            j = JVMNAME.search(s)
            names.add(j.group(1) if j else stem.replace('.', '_') + 'Kt')
        info[p] = (pkg, names)
        for n in names:
            decl[f'{pkg}.{n}' if pkg else n].add(p)
            bypkg[pkg].setdefault(n, set()).add(p)
    # what stubs/android declares is there whatever is left out: naming it needs no project file
    for dp, _, fs in os.walk(STUBS):
        for fn in fs:
            if fn.endswith(('.kt', '.java')):
                t = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
                m = PKG.search(t); pkg = m.group(1) if m else ''
                names = {fn.rsplit('.', 1)[0]} if fn.endswith('.java') else set(DECL_KT.findall(t))
                for n in names:
                    decl.pop(f'{pkg}.{n}', None)
                    bypkg[pkg].pop(n, None)
    deps = collections.defaultdict(set)
    for p, s in files.items():
        pkg, own = info[p]
        s = COMMENTS.sub(' ', s)
        refs = set()
        for imp, star in IMPORT.findall(s):
            if star:
                continue
            parts = imp.split('.')
            for k in range(len(parts), 1, -1):
                q = '.'.join(parts[:k])
                if q in decl:
                    refs |= decl[q]; break
        for q in FQN.findall(s):
            parts = q.split('.')
            for k in range(len(parts), 1, -1):
                if '.'.join(parts[:k]) in decl:
                    refs |= decl['.'.join(parts[:k])]; break
        same = bypkg.get(pkg, {})
        for t in set(TOKEN.findall(s)):
            if t in same and t not in own:
                refs |= same[t]
        refs.discard(p)
        for r in refs:
            deps[r].add(p)   # r is needed by p
    return files, deps, decl

ERR_KT = re.compile(r'(?:e: )?file://' + re.escape(BUILT) + r'(\S+?\.(?:kt|java)):(\d+):\d+ (.*)')
ERR_JAVA = re.compile(r'\[ERROR\] ' + re.escape(BUILT) + r'(\S+?\.java):\[(\d+),\d+\] (.*)')

def build():
    r = subprocess.run(['mvn', '-B', 'compile', '-Dkotlin.compiler.incremental=false'] + os.environ.get('MVN_ARGS', '').split(), cwd=BASE,
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(BASE, 'target/leftout-build.log'), 'w').write(out)
    errs = collections.OrderedDict()
    for rx in (ERR_KT, ERR_JAVA):
        for f, line, msg in rx.findall(out):
            errs.setdefault(f, f'{msg.strip()} (line {line})')
    if r.returncode != 0 and not errs and 'Exception while generating code for' in out:
        # a compiler crash names no file: take the class the crashing function is declared in
        tail = out[out.index('Exception while generating code for'):]
        m = re.search(r'declared in ((?:com\.briritia|unnamed|com\.zallador)[A-Za-z0-9_.]*)', tail)
        if m:
            errs[m.group(1)] = 'the Kotlin compiler crashes generating its code'
    return r.returncode == 0, errs, out

def main():
    entries = read_list()
    if '--fresh' in sys.argv:
        entries = collections.OrderedDict((p, w) for p, w in entries.items() if w.startswith('='))
    elif '--repropagate' in sys.argv:   # keep the files with errors of their own, derive the rest again
        entries = collections.OrderedDict((p, w) for p, w in entries.items() if not w.startswith('needs '))
        # files changed since the list was last committed are tried again
        base = subprocess.run(['git', 'log', '-1', '--format=%H', '--grep=^left-out.txt for this snapshot'], cwd=BASE,
                              capture_output=True, text=True).stdout.strip()
        if base:
            changed = subprocess.run(['git', 'diff', '--name-only', base, '--', 'src/main/java'], cwd=BASE,
                                     capture_output=True, text=True).stdout.split()
            for c in changed:
                c = c[len('src/main/java/'):]
                if c in entries and not entries[c].startswith('='):
                    del entries[c]
        files, deps, decl = scan()
        queue = [p for p in entries if not entries[p].startswith('=')]
        while queue:
            f = queue.pop()
            for d in deps.get(f, ()):
                if d not in entries:
                    entries[d] = f'needs {f}'; queue.append(d)
    for rnd in range(1, 40):
        files, deps, decl = scan()
        write_list(entries)
        ok, errs, out = build()
        print(f'round {rnd}: {"OK" if ok else "errors in %d files" % len(errs)}; {len(entries)} left out', flush=True)
        if ok:
            return 0
        if not errs:
            print(out[-4000:]); return 1
        queue = []
        for f, why in list(errs.items()):
            if not f.endswith(('.kt', '.java')):   # a class name from a compiler crash
                parts = f.split('.')
                cands = [p for k in range(len(parts), 1, -1) for p in decl.get('.'.join(parts[:k]), ())][:1]
                del errs[f]
                for c in cands:
                    errs[c] = why
        for f, why in errs.items():
            if f not in entries and os.path.exists(os.path.join(SRC, f)):
                entries[f] = why; queue.append(f)
        if not queue:
            print(out[-4000:]); return 1
        while queue:
            f = queue.pop()
            for d in deps.get(f, ()):
                if d not in entries:
                    entries[d] = f'needs {f}'; queue.append(d)
    return 1

if __name__ == '__main__':
    sys.exit(main())
